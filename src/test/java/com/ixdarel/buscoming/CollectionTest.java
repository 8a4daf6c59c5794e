/*
 * Tests of the collection tab of Home_Aty, run against the API that the BusApi.server() rule sets
 * up around each test. Collections are added and removed by posting straight to the /app endpoints
 * at the base URL given in the buscoming.api.base system property. openCollection then signs the
 * user in, starts the app and switches to the tab. Row lookups and pull-to-refresh use
 * StationDetailTest's helpers, and in the flat row order a station group is followed by its line
 * rows. The last test removes the fragment while a refresh is held back and records anything
 * thrown on other threads.
 */
package com.ixdarel.buscoming;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdarel.buscoming.home.activity.BusLine_Aty;
import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.home.fragment.WoDeShouCang_fmt;

import org.joor.Reflect;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * The same id is both the signed-in user and the userId in every posted form, so the
     * collections created here are the ones the tab shows.
     */
    private static final String USER = "U13800138000";

    @Rule
    public final ExternalResource server = BusApi.server();

    /** Collects a line at a station for the user, as the line screen does. */
    static void collect(String lineCode, String statCode) throws Exception {
        // upDownFlag is always "1", so every line collected here is in direction 1.
        post("/app/addBusCollection", new FormBody.Builder().add("userId", USER).add("lineCode", lineCode)
                .add("statCode", statCode).add("upDownFlag", "1").build());
    }

    static void post(String path, FormBody body) throws Exception {
        // The base URL comes from a system property rather than a constant, so these posts reach
        // the same server the app uses in this run.
        Request request = new Request.Builder().url(System.getProperty("buscoming.api.base") + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-200 answer fails the test while it is still setting up data, before any screen
            // is checked.
            assertEquals(200, response.code());
        }
    }

    /** The home screen of a signed-in user, on the collection tab, once the collection is shown. */
    static ExpandableListView openCollection(Home_Aty[] home) {
        // commit() writes synchronously, so both values are stored before the app starts and reads
        // them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", USER)
                .putString("user_info", "{\"msg\":\"成功\",\"data\":{\"USER_ID\":\"" + USER + "\",\"PHONE\":\"13800138000\"}}").commit();
        // Location allowed before, so the home screen asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The activity is returned through the one-element array because the method's result is
        // the list; callers need the activity for its started intents and fragments.
        home[0] = AppStartTest.startApp();
        ((RadioButton) home[0].findViewById(R.id.rb_wdsc)).setChecked(true);
        // Running the main looper lets the tab switch finish before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return home[0].findViewById(R.id.elv_wdsc);
    }

    @Test
    public void collectionShowsLinesByStationRefreshesCancelsAndOpensLine() throws Exception {
        collect("L001", "S003");
        Home_Aty[] home = new Home_Aty[1];
        ExpandableListView list = openCollection(home);
        // The list only becomes visible once the collection answer has been shown.
        BusApi.waitFor(() -> list.getVisibility() == View.VISIBLE);
        // Flat row 0 is the station group for S003 and row 1 is its 1路 line.
        assertEquals("芙蓉广场", ((TextView) StationDetailTest.row(list, 0).findViewById(R.id.zdmc_tv)).getText().toString());
        assertEquals("1路|(岳麓山方向)|五一广场|约5分钟|2站| / 1.9km|", StationDetailTest.text(StationDetailTest.row(list, 1)));

        collect("L004", "S001");
        // Pulling down loads the collection again and picks up the second entry added on the
        // server.
        StationDetailTest.pullDown(list);
        BusApi.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        // The first group has one child, so the second station group is flat row 2 and its line is
        // row 3.
        assertEquals("长沙火车站", ((TextView) StationDetailTest.row(list, 2).findViewById(R.id.zdmc_tv)).getText().toString());
        assertEquals("4路|(长沙南站方向)|车站南路|约8分钟|2站| / 2.9km|", StationDetailTest.text(StationDetailTest.row(list, 3)));

        // Tapping a line row opens the line screen with that line's code and name and a station
        // name.
        StationDetailTest.row(list, 3).findViewById(R.id.ll_child).performClick();
        BusApi.waitFor(() -> shadowOf(home[0]).peekNextStartedActivity() != null);
        Intent line = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(BusLine_Aty.class.getName(), line.getComponent().getClassName());
        assertEquals("L004", line.getStringExtra("line_code"));
        assertEquals("4路", line.getStringExtra("line_name"));
        assertEquals("湘雅医院", line.getStringExtra("bus_sitename"));

        // tv_change on the 1路 row cancels that collection. After the success toast the list
        // reloads with one group, and 长沙火车站 moves to row 0.
        StationDetailTest.row(list, 1).findViewById(R.id.tv_change).performClick();
        BusApi.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        BusApi.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("长沙火车站", ((TextView) StationDetailTest.row(list, 0).findViewById(R.id.zdmc_tv)).getText().toString());
    }

    @Test
    public void cancellingACollectionAlreadyGoneShowsTheServersMessage() throws Exception {
        collect("L002", "S003");
        ExpandableListView list = openCollection(new Home_Aty[1]);
        BusApi.waitFor(() -> list.getVisibility() == View.VISIBLE);
        // The entry is deleted on the server while the screen still lists it, so the cancel below
        // targets something already gone.
        post("/app/deleteBusCollection", new FormBody.Builder().add("lineId", "L002").add("statCode", "S003").build());
        StationDetailTest.row(list, 1).findViewById(R.id.tv_change).performClick();
        BusApi.waitFor(() -> "未找到该收藏".equals(ShadowToast.getTextOfLatestToast()));
        // A refused cancel keeps the list shown.
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void anAnswerArrivingAfterTheScreenIsLeftCrashesNothing() throws Exception {
        collect("L001", "S003");
        Home_Aty[] home = new Home_Aty[1];
        ExpandableListView list = openCollection(home);
        BusApi.waitFor(() -> list.getVisibility() == View.VISIBLE);
        // Index 1 of the fragment list is the collection tab.
        Fragment collection = home[0].getSupportFragmentManager().getFragments().get(1);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on OkHttp's callback threads reach the default handler, so they are
        // recorded here instead of ending the run. The old handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The refresh is started and the fragment removed while this monitor is held, so the
            // removal happens before the refresh can get past it.
            synchronized (BusApi.replacement()) {
                StationDetailTest.pullDown(list);
                home[0].getSupportFragmentManager().beginTransaction().remove(collection).commitNow();
            }
            // The fragment's own OkHttpClient is read by reflection, so the test can tell when its
            // calls have finished.
            OkHttpClient client = Reflect.on(collection).get("client");
            BusApi.waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            // The callback's thread reports what it threw just after the call is counted done.
            Thread.sleep(200);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The failure message lists whatever was caught.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
