/*
 * Checks the I Report form. Submitting with an empty subject and description marks both "Required"
 * and starts nothing. A picked image is added as a thumbnail. A complete report is handed to a
 * chooser as a multi-attachment send intent. That intent carries the report address, a prefixed
 * subject, a labelled body and the picked file's Uri.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.allelor.wdayweather.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics decode the thumbnail of the attached picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest extends AppTestBase {

    @Test
    public void theReportNeedsSubjectAndDescriptionAndIsSentByMailWithItsAttachments() throws Exception {
        MainActivity main = start();
        tapNavRow(8);
        waitFor("the I Report page", () -> page() instanceof ReportFragment && page().getView() != null);
        View form = page().getView();
        form.findViewById(R.id.button_submit).performClick();
        assertEquals("Required", ((EditText) form.findViewById(R.id.edit_subject)).getError().toString());
        assertEquals("Required", ((EditText) form.findViewById(R.id.edit_description)).getError().toString());
        // A null here proves that failed validation sends nothing, not just that it shows errors.
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) form.findViewById(R.id.edit_subject)).setText("Hail");
        ((EditText) form.findViewById(R.id.edit_time)).setText("5 PM");
        ((EditText) form.findViewById(R.id.edit_location)).setText("West Fargo");
        ((EditText) form.findViewById(R.id.edit_description)).setText("Golf ball size");
        // The photo/video button starts a pick for a result, which the test answers with a real
        // file.
        form.findViewById(R.id.button_photo_video).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        java.io.File file = new java.io.File(main.getCacheDir(), "hail.png");
        // The file holds a genuine 4 by 4 PNG, so the native decoder can build the thumbnail.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri photo = Uri.fromFile(file);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // One child means exactly one thumbnail was added for the one picked file.
        assertEquals(1, ((LinearLayout) form.findViewById(R.id.photoVideoLayout)).getChildCount());

        form.findViewById(R.id.button_submit).performClick();
        // The mail app is offered through a chooser, so the send intent is read from its
        // EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertArrayEquals(new String[]{ReportFragment.REPORT_EMAIL}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject the user typed gets the "I Report: " prefix.
        assertEquals("I Report: Hail", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The body labels time and location and includes the description. The full text is the
        // failure message, so a mismatch shows what was sent.
        assertTrue(text, text.contains("Time: 5 PM") && text.contains("Location: West Fargo") && text.contains("Golf ball size"));
        // The attachments travel as an ArrayList of Uris under EXTRA_STREAM, here exactly the
        // picked file.
        assertEquals(new ArrayList<>(Collections.singletonList(photo)), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }
}
