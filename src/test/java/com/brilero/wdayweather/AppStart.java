/*
 * Launches MainActivity with a launcher intent and idles the main looper for about ten seconds so
 * network answers can land. It then draws the whole window into a bitmap, saves it as a PNG and
 * prints three things: the action bar subtitle, the class of the page in the content frame, and
 * every visible non-empty text under that frame. The only shared state is the one activity.
 * printTexts walks its view tree after the drawing, so it reports the same screen the image shows.
 */
package com.brilero.wdayweather;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs MainActivity as the launcher intent does, against the servers the start
 * script brings up with the sample data, then saves a screenshot under target/ and prints the texts
 * shown. Not a test (its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The component is set explicitly, so the activity receives the same action, category and
        // component a launcher tap would send.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.allelor.wdayweather", MainActivity.class.getName()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The pages' requests go out on their own threads; their answers arrive through the main looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // 100 rounds of 100 ms give the requests about ten seconds. There is no early exit, so
            // the wait is always this long however fast the answers come.
            Thread.sleep(100);
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out width and height, which the qualifiers on the
        // class fix. Native graphics mode is what lets the draw below produce real pixels.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        File file = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        System.out.println("Action bar subtitle: " + activity.getActionBar().getSubtitle());
        System.out.println("Page in the content frame: "
                + activity.getSupportFragmentManager().findFragmentById(com.allelor.wdayweather.R.id.content_frame).getClass().getSimpleName());
        printTexts(activity.findViewById(com.allelor.wdayweather.R.id.content_frame));
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE (INVISIBLE or GONE) stops the
     * walk for its whole subtree. Only TextViews, buttons included, with non-empty text are
     * printed, each indented by two spaces.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
