/*
 * Checks MainActivity's frame: the home station subtitle, the first page, the two drawers and back
 * navigation. After each action it runs settle, which advances the main looper's clock and draws
 * the window, so drawer slides finish before their state is read.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.home.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsHomeStationAndDrawers() {
        MainActivity main = start();
        assertEquals("Fargo", main.getActionBar().getSubtitle());
        assertTrue(page() instanceof HomeFragment);

        DrawerLayout nav = (DrawerLayout) main.findViewById(R.id.drawer_layout_left);
        DrawerLayout social = (DrawerLayout) main.findViewById(R.id.drawer_layout_right);
        View navFrame = main.findViewById(R.id.fragment_navigation_container);
        View socialFrame = main.findViewById(R.id.fragment_social_container);

        // android.R.id.home stands for the action bar's home button, which is expected to open the
        // navigation drawer.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle();
        assertTrue(nav.isDrawerOpen(navFrame));

        // The social item opens its drawer and closes the navigation drawer.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_social_drawer));
        settle();
        assertTrue(social.isDrawerOpen(socialFrame));
        assertFalse(nav.isDrawerOpen(navFrame));

        // Opening the navigation drawer closes the social drawer.
        nav.openDrawer(navFrame);
        settle();
        assertTrue(nav.isDrawerOpen(navFrame));
        assertFalse(social.isDrawerOpen(socialFrame));
    }

    @Test
    public void backOnAPageReturnsHome() {
        MainActivity main = start();
        // goToPage switches the content frame directly, without going through the drawer.
        main.goToPage(NavigationFragment.Pages.SETTINGS);
        settle();
        assertTrue(page() instanceof SettingsFragment);
        // Back from a page other than home is expected to show home again and keep the activity
        // open.
        main.onBackPressed();
        settle();
        assertTrue(page() instanceof HomeFragment);
        assertFalse(main.isFinishing());
    }

    /** Drawer slides run as the window draws, so the window draws until they end. */
    void settle() {
        View decor = controller.get().getWindow().getDecorView();
        // Runs three rounds, each with one second of looper time followed by a full draw of the
        // window into a throwaway bitmap.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }
}
