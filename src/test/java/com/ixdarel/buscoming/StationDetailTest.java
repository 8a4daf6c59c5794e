/*
 * Tests the station-detail screen's arrival rows, direction change, pull-down refresh and line
 * opening. openStation reaches the screen through the search flow in SearchTest: it types a name,
 * clicks the first result and builds the activity from the intent that click started. row lays out
 * the ListView and skips its header views, text joins a row's six fields for one comparison, and
 * pullDown sends a drag as touch events.
 */
package com.ixdarel.buscoming;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarel.buscoming.home.activity.BusLine_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.SearchLine_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.StationDetail_Aty;
import com.ixdarel.buscoming.widget.TitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StationDetailTest {

    @Rule
    public final ExternalResource server = BusApi.server();

    /** Row i of a list under its pull-down header, laid out as on a screen. */
    static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // getChildAt counts only laid-out children, so this holds while the list is scrolled to
        // the top. With one header, row 0 is child 1.
        return list.getChildAt(list.getHeaderViewsCount() + i);
    }

    /** The texts of a line row: line, direction, next stop, time, stations away, distance. */
    static String text(View row) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.xiangLu_tv, R.id.fangXiang_tv, R.id.xiaYiZhan_tv, R.id.shiJian_tv, R.id.zhanShu_tv, R.id.cheJuLi_tv}) {
            // Every field is followed by '|', so empty fields show as runs of bars:
            // "1路|(岳麓山方向)|袁家岭||||" has its last three fields empty.
            s.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return s.toString();
    }

    /** Pulls the list down past its header in steps, as a finger does, and lets go. */
    static void pullDown(ListView list) {
        // All events share one down time. y runs 10, 60, ... 610, giving thirteen events: DOWN at
        // 10, eleven MOVEs from 60 to 560, and UP at 610, a 600 px drag at x = 100.
        long t = SystemClock.uptimeMillis();
        for (int y = 10; y <= 610; y += 50) {
            MotionEvent ev = MotionEvent.obtain(t, t, y == 10 ? MotionEvent.ACTION_DOWN : y == 610 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y, 0);
            list.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    static StationDetail_Aty openStation(String name) {
        SearchLine_Aty search = SearchTest.openSearch();
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText(name);
        RecyclerView list = search.findViewById(R.id.Search_buslinerecy);
        BusApi.waitFor(() -> list.getAdapter().getItemCount() > 0);
        SearchTest.row(list, 0).performClick();
        // Unlike SearchTest.opened this does not wait, and it reads the started intent right after
        // the click.
        return Robolectric.buildActivity(StationDetail_Aty.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    public void stationShowsArrivalsChangesDirectionRefreshesAndOpensLine() {
        StationDetail_Aty station = openStation("芙蓉广场");
        ListView list = station.findViewById(R.id.list_station);
        BusApi.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
        // getCount includes the header views, so they are subtracted to leave the two line rows.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertEquals("1路|(岳麓山方向)|五一广场|约5分钟|2站| / 1.9km|", text(row(list, 0)));
        assertEquals("2路|(雨花亭方向)|侯家塘|约1分钟|即将到站| / 395m|", text(row(list, 1)));

        // tv_change switches row 0 to the other direction. The wait ends once the new direction's
        // name appears.
        row(list, 0).findViewById(R.id.tv_change).performClick();
        BusApi.waitFor(() -> text(row(list, 0)).contains("长沙火车站"));
        assertEquals("1路|(长沙火车站方向)|袁家岭|约18秒|即将到站| / 114m|", text(row(list, 0)));
        row(list, 0).findViewById(R.id.ll_child).performClick();
        Intent line = shadowOf(station).getNextStartedActivity();
        assertEquals(BusLine_Aty.class.getName(), line.getComponent().getClassName());
        assertEquals("L001", line.getStringExtra("line_code"));
        // After the change the flag is "2", against "1" for the same line opened from search.
        assertEquals("2", line.getStringExtra("line_flag"));
        assertEquals("芙蓉广场", line.getStringExtra("bus_sitename"));
        assertEquals(112.9886, line.getDoubleExtra("bus_long", 0), 1e-9);

        pullDown(list);
        BusApi.waitFor(() -> text(row(list, 0)).contains("岳麓山"));
        // The refresh brings back the first direction and collapses the header once it ends.
        assertEquals(0, list.getChildAt(0).getHeight());
    }

    @Test
    public void lineWithNoBusComingHidesItsTimeAndTerminalShowsTheOtherDirection() {
        StationDetail_Aty station = openStation("长沙火车站");
        ListView list = station.findViewById(R.id.list_station);
        BusApi.waitFor(() -> list.getAdapter() != null);
        View first = row(list, 0);
        assertEquals("1路|(岳麓山方向)|袁家岭||||", text(first));
        // With no bus coming, time and stations-away are blank and INVISIBLE, which keeps their
        // layout space unlike GONE.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.shiJian_tv).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.zhanShu_tv).getVisibility());
        assertEquals("4路|(长沙南站方向)|车站南路|约8分钟|2站| / 2.9km|", text(row(list, 1)));

        StationDetail_Aty terminal = openStation("岳麓山");
        ListView end = terminal.findViewById(R.id.list_station);
        BusApi.waitFor(() -> end.getAdapter() != null);
        // At the terminus 岳麓山 only the other direction is listed.
        assertEquals("1路|(长沙火车站方向)|湖南大学||||", text(row(end, 0)));

        ((TitleBar) terminal.findViewById(R.id.titleBar)).setRightTitleText("分享");
        // Setting right title text makes the title bar's right view visible.
        assertTrue(terminal.findViewById(R.id.right_tv).isShown());
    }
}
