/*
 * Drives the search screen under Robolectric, from typing a query through the screens its rows
 * open to the history kept in HistoryDao. openSearch builds a fresh app with a granted location
 * permission and a planted GPS fix, then follows the home screen's search tap into SearchLine_Aty.
 * row lays out a RecyclerView so one position can be clicked, and names reads one TextView from
 * every row for a single string comparison. opened waits for the screen to start another activity
 * and consumes that intent, so each call returns the next one in order.
 */
package com.ixdarel.buscoming;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.buscoming.db.HistoryDao;
import com.ixdarel.buscoming.home.activity.BusLine_Aty;
import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.SearchLine_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.StationDetail_Aty;
import com.ixdarel.buscoming.widget.TitleBar;

import org.joor.Reflect;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public final ExternalResource server = BusApi.server();

    /** Opens the search screen from the home screen's search entry, the phone located near 湖南大学. */
    static SearchLine_Aty openSearch() {
        // The DAO is a process-wide singleton; each test runs in a fresh app with its own database.
        Reflect.onClass(HistoryDao.class).set("instance", null);
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the app starts, so the app can read the last-known fix
        // planted just below when it comes up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.1830);
        fix.setLongitude(112.9425);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Home_Aty home = AppStartTest.startApp();
        home.findViewById(R.id.tv_search).performClick();
        // getNextStartedActivity takes the intent the search tap started, and setup runs the new
        // activity through create, start and resume.
        return Robolectric.buildActivity(SearchLine_Aty.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // An exact 480x4000 px measure and layout pass makes the RecyclerView bind its children.
        // Without it findViewByPosition finds nothing, and it still returns null for any row lying
        // below 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Each row() call lays the list out again, and a row that findViewByPosition cannot find fails
     * here with a NullPointerException.
     */
    static List<String> names(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return names;
    }

    static Intent opened(SearchLine_Aty search) {
        // The click can start the next screen only after asynchronous work, so this polls. peek
        // leaves the intent queued for the get below, which then removes it.
        BusApi.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void typingListsStationsThenLinesWhichOpenTheirScreensAndHistory() {
        SearchLine_Aty search = openSearch();
        RecyclerView list = search.findViewById(R.id.Search_buslinerecy);
        RecyclerView history = search.findViewById(R.id.rv_history);
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText("路");
        BusApi.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("[湘江中路, 车站南路, 1路, 2路, 3路, 4路, 102路]", names(list, R.id.tv_name).toString());

        row(list, 0).performClick();
        Intent station = opened(search);
        assertEquals(StationDetail_Aty.class.getName(), station.getComponent().getClassName());
        assertEquals("湘江中路", station.getStringExtra("name"));
        assertEquals(28.1965, station.getDoubleExtra("lati", 0), 1e-9);
        assertEquals(112.9695, station.getDoubleExtra("long", 0), 1e-9);

        row(list, 2).performClick();
        Intent line = opened(search);
        assertEquals(BusLine_Aty.class.getName(), line.getComponent().getClassName());
        assertEquals("L001", line.getStringExtra("line_code"));
        assertEquals("1路", line.getStringExtra("line_name"));
        // This line opened from search carries flag "1", and its stop name matches the place
        // openSearch's fix lies near.
        assertEquals("1", line.getStringExtra("line_flag"));
        assertEquals("湖南大学", line.getStringExtra("bus_sitename"));
        assertEquals(28.1827, line.getDoubleExtra("bus_lati", 0), 1e-9);

        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText("");
        // The history panel shows as soon as the text is cleared, while its rows load
        // asynchronously below.
        assertEquals(View.VISIBLE, search.findViewById(R.id.in_history).getVisibility());
        BusApi.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
        // The newest visit comes first: 1路 was opened after 湘江中路.
        assertEquals("[1路, 湘江中路]", names(history, R.id.tv_bus).toString());

        // Row 1 is always the older entry. Tapping it reopens that entry and moves it to the top,
        // so the order swaps on each tap, as the next two waits check.
        row(history, 1).performClick();
        assertEquals("湘江中路", opened(search).getStringExtra("name"));
        BusApi.waitFor(() -> names(history, R.id.tv_bus).toString().equals("[湘江中路, 1路]"));
        row(history, 1).performClick();
        assertEquals("L001", opened(search).getStringExtra("line_code"));
        BusApi.waitFor(() -> names(history, R.id.tv_bus).toString().equals("[1路, 湘江中路]"));

        // Deleting a row takes it out of the view and the database at once, with no wait.
        row(history, 1).findViewById(R.id.iv_del).performClick();
        assertEquals("[1路]", names(history, R.id.tv_bus).toString());
        assertEquals(1, HistoryDao.getInstance(search).getHistoryData().size());
        search.findViewById(R.id.clear_history).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.in_nodata).getVisibility());
        assertEquals(0, HistoryDao.getInstance(search).getHistoryData().size());
        // Neither delete nor clear starts a screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void historyTappedWhileItReloadsOpensTheRowTapped() throws Exception {
        SearchLine_Aty search = openSearch();
        RecyclerView list = search.findViewById(R.id.Search_buslinerecy);
        RecyclerView history = search.findViewById(R.id.rv_history);
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText("湘江");
        BusApi.waitFor(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        // Consumes the station screen's intent, so the later opened calls see only the history
        // taps.
        opened(search);
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText("");
        BusApi.waitFor(() -> history.getAdapter() != null);
        SQLiteDatabase db = Reflect.on(HistoryDao.getInstance(search)).<SQLiteOpenHelper>get("dbHelper").getWritableDatabase();
        // An open transaction holds the reload that the first tap starts on its worker thread.
        db.beginTransaction();
        try {
            row(history, 0).performClick();
            // Gives the first tap's reload time to reach the locked database before the second tap
            // lands on the not yet reloaded list.
            Thread.sleep(300);
            row(history, 0).performClick();
        } finally {
            db.endTransaction();
        }
        // Each of the two taps starts its own screen for the row tapped, so two intents are taken
        // here in turn.
        assertEquals("湘江中路", opened(search).getStringExtra("name"));
        assertEquals("湘江中路", opened(search).getStringExtra("name"));
        // Repeat visits to one station keep a single history row.
        assertEquals(1, history.getAdapter().getItemCount());
    }
}
