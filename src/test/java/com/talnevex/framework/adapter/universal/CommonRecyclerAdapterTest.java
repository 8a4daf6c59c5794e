/*
 * Tests CommonRecyclerAdapter's optional header and footer rows around the data rows, using a real
 * RecyclerView with a LinearLayoutManager inside a Robolectric activity. Each data row shows its
 * item, a "#" and the tag on its row view, so the expected strings also show that tags count data
 * positions from 0 and leave the header out. The rows helpers lay the list out at a fixed size and
 * join the child texts in order, so each assertion compares a single string.
 */
package com.talnevex.framework.adapter.universal;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talnevex.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonRecyclerAdapterTest {

    /** Lays the adapter out in a list and returns the rows' texts in order. */
    private static String rows(Activity activity, CommonRecyclerAdapter<String> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return rows(list);
    }

    /** Lays the list out again and returns the rows' texts in order. */
    private static String rows(RecyclerView list) {
        // An explicit measure and layout at 480x2000 px makes the RecyclerView create its rows
        // without a real screen; 2000 px is tall enough that no row in these tests is left off.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Idling the main looper runs any layout or update work posted by the list before its
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child is cast to TextView: the header and footer come from view(), and convert
            // treats each item row's root as a TextView.
            sb.append(((TextView) list.getChildAt(i)).getText()).append(' ');
        }
        // trim drops the trailing space; a list with no children gives "".
        return sb.toString().trim();
    }

    private static CommonRecyclerAdapter<String> adapter(Activity activity, String... items) {
        // The tag appended here is the one on the row view, which the expected strings show to be
        // the item's data index.
        return new CommonRecyclerAdapter<String>(activity, Arrays.asList(items), R.layout.item_bus_search) {
            @Override
            public void convert(RecyclerViewHolder holder, String s) {
                ((TextView) holder.itemView).setText(s + "#" + holder.itemView.getTag());
            }
        };
    }

    private static TextView view(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }

    @Test
    public void showsHeaderRowsWithTheirTypesAndFooter() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommonRecyclerAdapter<String> adapter = adapter(activity, "1路", "2路", "3路");
        adapter.setmHeaderView(view(activity, "头"));
        adapter.setmFooterView(view(activity, "尾"));
        // Three items plus one header and one footer give five rows.
        assertEquals(5, adapter.getItemCount());
        assertEquals("头 1路#0 2路#1 3路#2 尾", rows(activity, adapter));
        // getItem takes a list position: position 2 is the second item, "2路", because the header
        // takes position 0.
        assertEquals("2路", adapter.getItem(2));
    }

    @Test
    public void showsFooterWithoutHeader() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommonRecyclerAdapter<String> adapter = adapter(activity, "1路", "2路");
        adapter.setmFooterView(view(activity, "尾"));
        // Without a header the first data row is at the top and still tagged 0, and the footer
        // stays last.
        assertEquals("1路#0 2路#1 尾", rows(activity, adapter));
    }

    @Test
    public void replacesAndRemovesHeaderAndFooter() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommonRecyclerAdapter<String> adapter = adapter(activity, "1路", "2路");
        adapter.setmHeaderView(view(activity, "头"));
        adapter.setmFooterView(view(activity, "尾"));
        assertEquals("头 1路#0 2路#1 尾", rows(activity, adapter));
        // The list is taken from the header's parent, so the later checks lay out the same list
        // after changes instead of a new one.
        RecyclerView list = (RecyclerView) adapter.getmHeaderView().getParent();
        adapter.setmHeaderView(view(activity, "新头"));
        // The new header replaces the old one at the top without setting the adapter again.
        assertEquals("新头 1路#0 2路#1 尾", rows(list));
        adapter.setmHeaderView(null);
        adapter.setmFooterView(null);
        // Setting both to null removes them, leaving only the data rows.
        assertEquals("1路#0 2路#1", rows(list));
    }
}
