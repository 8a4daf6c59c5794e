/*
 * Robolectric tests of app start-up. startApp drives the launcher splash through to Home_Aty, and
 * the test checks that the two tab fragments switch with the radio buttons and that the menu
 * entries open their activities. The bus API replacement from BusApi runs around each test through
 * a JUnit rule, and AppStart reuses startApp.
 */
package com.ixdarel.buscoming;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RadioButton;

import com.ixdarel.buscoming.home.activity.About_Aty;
import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.home.activity.Set_Aty;
import com.ixdarel.buscoming.home.fragment.LuXianGuiHua_fmt;
import com.ixdarel.buscoming.home.fragment.WoDeShouCang_fmt;
import com.ixdarel.buscoming.main.Login_Aty;
import com.ixdarel.buscoming.main.Welcome_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.SearchLine_Aty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The rule starts the replacement server before each test and stops it after.
     */
    @Rule
    public final ExternalResource server = BusApi.server();

    /** Starts Welcome_Aty as the launcher does; after its 3 s fade it opens Home_Aty and closes. */
    public static Home_Aty startApp() {
        ActivityController<Welcome_Aty> welcome = Robolectric.buildActivity(Welcome_Aty.class).create().start().resume();
        // Nothing may be started on resume; the next activity comes only after the splash delay.
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
        long shown = SystemClock.uptimeMillis();
        welcome.visible();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the clock must have moved at least 3000 ms past the moment the splash
        // became visible.
        assertTrue(SystemClock.uptimeMillis() - shown >= 3000);
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(Home_Aty.class.getName(), next.getComponent().getClassName());
        // The splash must have finished itself once it started Home_Aty.
        assertTrue(welcome.get().isFinishing());
        // Home_Aty is built from the intent the splash sent, so any extras it carried reach it.
        return Robolectric.buildActivity(Home_Aty.class, next).setup().get();
    }

    private static String opened(Home_Aty home, int viewId) {
        home.findViewById(viewId).performClick();
        // getNextStartedActivity also removes the intent from the queue, so each call sees only
        // the activity its own click started.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsHomeWithTabsAndMenuEntries() {
        Home_Aty home = startApp();
        // The fragment order in the manager is relied on: index 0 is the route tab and index 1 the
        // collection tab, and a cast fails if the order changes.
        LuXianGuiHua_fmt route = (LuXianGuiHua_fmt) home.getSupportFragmentManager().getFragments().get(0);
        WoDeShouCang_fmt collection = (WoDeShouCang_fmt) home.getSupportFragmentManager().getFragments().get(1);
        assertFalse(route.isHidden());
        assertTrue(collection.isHidden());

        ((RadioButton) home.findViewById(R.id.rb_wdsc)).setChecked(true);
        // Idling runs the fragment transaction triggered by the check change before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(route.isHidden());
        assertFalse(collection.isHidden());
        ((RadioButton) home.findViewById(R.id.rb_lxgh)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(route.isHidden());

        assertEquals(Login_Aty.class.getName(), opened(home, R.id.tv_user));
        assertEquals(Set_Aty.class.getName(), opened(home, R.id.tv_set));
        assertEquals(About_Aty.class.getName(), opened(home, R.id.tv_about));
        home.findViewById(R.id.tv_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchLine_Aty.class.getName(), search.getComponent().getClassName());
        // The search entry must pass tag 3 in its extras; a missing extra reads as 0 and fails the
        // check.
        assertEquals(3, search.getIntExtra("tag", 0));
    }
}
