/*
 * Tests BaseRequestActivity's request-state views and toolbar helpers through Screen, a subclass
 * that sets a layout and counts retry clicks. state() reports in one string which of progress,
 * content and error is showing, so each assertion checks all three at once. The first test goes
 * through progress, error with default and custom text, a retry click, a return to content and a
 * custom empty view; the second covers the title, a text menu and both ways of going back home.
 */
package com.talnevex.framework.ui.commpont;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import com.talnevex.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestActivityTest {

    public static class Screen extends BaseRequestActivity {
        /**
         * Counts calls to the onErrorClick hook, which the first test fires by clicking the error
         * area.
         */
        int errorClicks;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Content set after super.onCreate ends up inside request_container, as the first test
            // checks.
            setContentView(R.layout.item_bus_search);
        }

        @Override
        protected void onErrorClick() {
            errorClicks++;
        }
    }

    private static String state(BaseRequestActivity a) {
        // Progress and error are read from view visibility, content from isContentShow.
        return (a.findViewById(R.id.request_progress).getVisibility() == View.VISIBLE ? "progress " : "")
                + (a.isContentShow() ? "content " : "")
                + (a.findViewById(R.id.request_error).getVisibility() == View.VISIBLE ? "error" : "");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesBetweenProgressContentErrorAndEmpty() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("content ", state(screen));
        // The layout's views are placed under request_container, not directly in the window.
        assertSame(screen.findViewById(R.id.tv_name).getParent(), screen.findViewById(R.id.request_container));

        // Passing false hides the content and shows progress.
        screen.setContentShow(false, true);
        screen.setProgressText("查询中");
        assertEquals("progress ", state(screen));
        assertEquals("查询中", text(screen.getWindow().getDecorView(), R.id.progress_text));

        // An empty message falls back to the default retry text.
        screen.setErrorTextShow("", false);
        assertEquals("error", state(screen));
        assertEquals("加载失败，点击重试", text(screen.getWindow().getDecorView(), R.id.errorText));
        screen.setErrorTextShow("网络错误", true);
        assertEquals("网络错误", text(screen.getWindow().getDecorView(), R.id.errorText));
        // Clicking the error area calls onErrorClick exactly once.
        screen.findViewById(R.id.request_error).performClick();
        assertEquals(1, screen.errorClicks);

        screen.setContentShow(true, false);
        assertEquals("content ", state(screen));
        TextView empty = new TextView(screen);
        // The custom empty view is shown as the first child of the error container, so state reads
        // as "error".
        screen.setCustomEmptyShow(empty, false);
        assertEquals("error", state(screen));
        assertSame(empty, ((android.view.ViewGroup) screen.findViewById(R.id.request_error)).getChildAt(0));
    }

    @Test
    public void titleMenuAndBackHome() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.setTitleText("线路");
        assertEquals("线路", text(screen.getToolbar(), R.id.textTitle));
        // Setting a text title leaves the image title hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.imgTitle).getVisibility());

        final List<String> clicks = new ArrayList<>();
        screen.setCustomTextMenu("保存", v -> clicks.add("text"));
        // Setting a text menu leaves the icon menu hidden; clicking the text menu runs the
        // listener given here.
        assertEquals(View.GONE, screen.findViewById(R.id.customMenu).getVisibility());
        screen.findViewById(R.id.customTextMenu).performClick();
        assertEquals("[text]", clicks.toString());

        // With both flags true, home-as-up is turned on in the action bar, and selecting the home
        // item finishes the activity.
        screen.setBackHomeEnable(true, true, R.color.colorPrimary);
        ActionBar bar = screen.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertFalse(screen.isFinishing());
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(screen.isFinishing());

        Screen other = Robolectric.buildActivity(Screen.class).setup().get();
        // With the second flag false, the layout's own backHome view is shown instead, and
        // clicking it finishes the activity.
        other.setBackHomeEnable(true, false, R.color.colorPrimary);
        assertEquals(View.VISIBLE, other.findViewById(R.id.backHome).getVisibility());
        other.findViewById(R.id.backHome).performClick();
        assertTrue(other.isFinishing());
    }
}
