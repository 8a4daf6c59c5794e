/*
 * Tests BaseRequestFragment hosted in a plain AppCompatActivity, through Page, which asks for its
 * own toolbar and counts onFirstRefresh calls. The first test checks that the first refresh runs
 * once when the fragment is visible on creation, then checks the toolbar title, home-up finishing
 * the host, and switching between content, progress and error. The second checks that after a
 * detach and attach the recreated view's toolbar again acts as the host's action bar.
 */
package com.talnevex.framework.ui.commpont;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.talnevex.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestFragmentTest {

    public static class Page extends BaseRequestFragment {
        int refreshes;

        @Override
        protected boolean isHasToolbar() {
            // Returning true makes the fragment's view include a toolbar.
            return true;
        }

        @Override
        protected void onFirstRefresh() {
            super.onFirstRefresh();
            refreshes++;
        }
    }

    @Test
    public void showsStatesAndTakesTheActionBarWhenVisible() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        // The visible hint is set before the fragment is added, so the first refresh can run as
        // soon as its view exists.
        page.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(1, page.refreshes);
        assertEquals(View.VISIBLE, page.getToolbar().getVisibility());
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        // Hiding and showing the fragment again does not repeat the first refresh.
        assertEquals(1, page.refreshes);

        page.setTitleText("收藏");
        assertEquals("收藏", ((TextView) page.getToolbar().findViewById(R.id.textTitle)).getText().toString());
        page.setBackHomeEnable(true, true, R.color.colorPrimary);
        // The fragment handles the home item by finishing its host activity.
        assertTrue(page.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home)));
        assertTrue(host.isFinishing());

        // Content set after the view exists shows at once.
        page.setContentView(R.layout.item_bus_search);
        assertTrue(page.isContentShow());
        // The error view is looked up once and checked later, so it must stay the same instance
        // across the state changes.
        View error = page.getView().findViewById(R.id.request_error);
        page.setContentShow(false, false);
        assertFalse(page.isContentShow());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.request_progress).getVisibility());
        // Showing an error also hides the progress view.
        page.setErrorTextShow("没有数据", true);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.request_progress).getVisibility());
        assertEquals("没有数据", ((TextView) error.findViewById(R.id.errorText)).getText().toString());
        assertSame(page.getToolbar(), page.getView().findViewById(R.id.toolbar));
    }

    @Test
    public void recreatedViewTakesTheActionBarWhenVisibleAgain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        page.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(false);
        // Detaching destroys the fragment's view; attaching below recreates it while the fragment
        // is marked visible.
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        page.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(View.VISIBLE, page.getToolbar().getVisibility());
        // A title set through the host's action bar appearing on the fragment's toolbar shows that
        // the toolbar was installed as that action bar.
        host.getSupportActionBar().setTitle("线路");
        assertEquals("线路", String.valueOf(page.getToolbar().getTitle()));
    }
}
