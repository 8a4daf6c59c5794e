/*
 * Tests UIKit's annotation binding and its thread helpers. BoundActivity and BoundFragment declare
 * their layout, injected views and click handlers by annotation; UIKit.bind applies them, in
 * onCreate for the activity and against the view given to onViewCreated for the fragment. The last
 * test calls post and showToast from a worker thread and asyn from the test thread, recording
 * whether each piece of work ran on the main looper, and uses BusApi.waitFor before reading the
 * results.
 */
package com.talnevex.framework.ui.commpont;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.buscoming.BusApi;
import com.talnevex.framework.R;
import com.talnevex.framework.callback.WorkResult;
import com.talnevex.framework.ioc.Click;
import com.talnevex.framework.ioc.ContentView;
import com.talnevex.framework.ioc.LongClick;
import com.talnevex.framework.ioc.ViewInject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UIKitTest {

    @ContentView(R.layout.item_bus_search_history)
    public static class BoundActivity extends Activity {
        @ViewInject(R.id.tv_bus)
        TextView name;
        /**
         * Id -1 is passed over, so this field stays null, as the first test checks.
         */
        @ViewInject(-1)
        TextView skipped;
        final List<String> events = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            UIKit.bind(this);
        }

        /**
         * One handler serves two ids and tells them apart by the clicked view's id.
         */
        @Click({R.id.iv_bus, R.id.iv_del})
        void onIcon(View v) {
            events.add("click " + (v.getId() == R.id.iv_del ? "del" : "bus"));
        }

        /**
         * Returning true marks the long click as handled, which performLongClick then returns.
         */
        @LongClick(R.id.tv_bus)
        boolean onName(View v) {
            events.add("long");
            return true;
        }
    }

    @ContentView(R.layout.item_bus_search_history)
    public static class BoundFragment extends BaseRequestFragment {
        @ViewInject(R.id.tv_bus)
        TextView name;

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Binds against the view the fragment just created; the layout itself comes from the
            // class's @ContentView.
            UIKit.bind(this, view);
        }
    }

    @Test
    public void bindSetsLayoutViewsAndClickHandlers() {
        BoundActivity activity = Robolectric.buildActivity(BoundActivity.class).setup().get();
        assertSame(activity.findViewById(R.id.tv_bus), activity.name);
        assertNull(activity.skipped);
        activity.findViewById(R.id.iv_del).performClick();
        activity.findViewById(R.id.iv_bus).performClick();
        assertTrue(activity.name.performLongClick());
        // The events appear in the order the views were clicked.
        assertEquals("[click del, click bus, long]", activity.events.toString());
    }

    @Test
    public void bindFillsFragmentContentAndViews() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BoundFragment fragment = new BoundFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment.getView().findViewById(R.id.tv_bus), fragment.name);
        // The bound layout is shown as the fragment's content.
        assertTrue(fragment.isContentShow());
    }

    @Test
    public void postAsynAndToastRunOnTheMainThread() throws Exception {
        final List<String> seen = new ArrayList<>();
        Thread worker = new Thread(() -> {
            // post is called from a worker thread but its work runs on the main looper.
            UIKit.post(() -> seen.add("post main=" + (Looper.myLooper() == Looper.getMainLooper())));
            UIKit.showToast("来了");
        });
        worker.start();
        worker.join();
        // asyn runs its work off the main thread and delivers the result on it.
        UIKit.asyn(() -> "worker main=" + (Looper.myLooper() == Looper.getMainLooper()), new WorkResult<String>() {
            @Override
            protected void onResult(String s) {
                seen.add(s + ", result main=" + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });
        // Waits until both the posted record and the asyn result have arrived.
        BusApi.waitFor(() -> seen.size() == 2);
        assertEquals("[post main=true, worker main=false, result main=true]", seen.toString());
        assertEquals("来了", ShadowToast.getTextOfLatestToast());
        // This overload takes a string resource and shows its text.
        UIKit.showToast(R.string.app_name);
        BusApi.waitFor(() -> true);
        assertEquals("公交来了", ShadowToast.getTextOfLatestToast());
    }
}
