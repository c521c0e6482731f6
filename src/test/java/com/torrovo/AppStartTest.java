/*
 * Robolectric tests for app start-up, using startApp, idleFor and toast from AppTest. The first
 * test goes through the splash to MainActivity and switches each bottom tab. It checks which
 * fragment is visible and that the tab's text is colorPrimary, then checks that the first back
 * press only shows a toast. The second test backs out of the launch screen and checks that no
 * activity is started later.
 */
package com.torrovo;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.torrovo.business.buy.fragment.BuyFragment;
import com.torrovo.business.main.activity.LaunchActivity;
import com.torrovo.business.main.fragment.MainFragment;
import com.torrovo.business.mine.fragment.MineFragment;
import com.torrovo.business.sell.fragment.SellFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTest {

    /**
     * Returns the class of the first fragment in the manager's list that is not hidden, or null if
     * all are hidden, so tab switching is expected to hide the others.
     */
    private static Class<?> shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void splashOpensMainAndEachTabShowsItsFragment() {
        MainActivity main = startApp();
        assertEquals(MainFragment.class, shown(main));
        RadioGroup tabs = main.findViewById(R.id.main_bottom_tab);
        // Home comes last so the loop ends on the starting tab, and ids[i] pairs with fragments[i]
        // by index.
        int[] ids = {R.id.main_buy, R.id.main_sell, R.id.main_my, R.id.main_home};
        Class<?>[] fragments = {BuyFragment.class, SellFragment.class, MineFragment.class, MainFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            idleFor(100);
            assertEquals(fragments[i], shown(main));
            assertEquals(main.getResources().getColor(R.color.colorPrimary),
                    main.<android.widget.RadioButton>findViewById(ids[i]).getCurrentTextColor());
        }
        // the first back press only warns; the second, within 2 s, would end the process (System.exit)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothingLater() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        idleFor(2000);
        launch.get().onBackPressed();
        launch.pause().stop().destroy();
        // Idles again after teardown so that any start scheduled during the splash would have run
        // before the check.
        idleFor(3000);
        assertNull(shadowOf(launch.get()).getNextStartedActivity());
    }
}
