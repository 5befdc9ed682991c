/*
 * Checks the dialog the main activity shows when it is opened from a push. The push data, under
 * "com.parse.Data", is JSON. Its "alert" gives the dialog's title or message, and an optional "d"
 * names a ParsedAlerts object whose summary is fetched afterwards. Each test starts the activity
 * directly with that extra.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class PushAlertTest extends AppTestBase {

    /**
     * Opening a push reaches Parse's receiver, declared in the manifest, which opens the launcher
     * activity with the push's data (through a task stack, which Robolectric does not record).
     */
    static Intent openPush(String data) {
        // The assertion fails the test if the manifest stops declaring the open receiver, since
        // starting the activity by hand would otherwise hide that.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.parse.push.intent.OPEN")));
        return new Intent().putExtra("com.parse.Data", data);
    }

    @Test
    public void pushWithAnAlertObjectShowsItsSummary() throws Exception {
        // The created object's id becomes the push's "d" field.
        String id = parseCreate("ParsedAlerts", "{\"summary\":\"Blizzard conditions through Friday\"}");
        start(openPush("{\"alert\":\"Blizzard Warning\",\"d\":\"" + id + "\"}"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Blizzard Warning", shadowOf((AlertDialog) dialog).getTitle().toString());
        final TextView text = (TextView) dialog.findViewById(android.R.id.text1);
        // The summary is fetched after the dialog appears, and the text view turns visible only
        // once it has arrived.
        waitFor("the summary", () -> text.getVisibility() == View.VISIBLE);
        assertEquals("Blizzard conditions through Friday", text.getText().toString());
    }

    @Test
    public void pushWithoutAnAlertObjectShowsTheAlertText() throws Exception {
        start(openPush("{\"alert\":\"School closings posted\"}"));
        // With no "d", the alert text is the dialog's message rather than its title.
        assertEquals("School closings posted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A rotation restores the dialog and adds no second one.
        controller.recreate();
        // The recreated activity still holds the push intent. Exactly one dialog fragment must
        // remain: the one restored by the fragment manager.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainActivity.PushNotificationDialogFragment).count());
    }

    @Test
    public void aMissingAlertObjectShowsTheError() throws Exception {
        // No object has this id, so the fetch fails and the error text fills the summary's place.
        start(openPush("{\"alert\":\"Old alert\",\"d\":\"gone0000\"}"));
        final TextView text = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.text1);
        waitFor("the error", () -> "Error getting alert information".equals(text.getText().toString()));
    }
}
