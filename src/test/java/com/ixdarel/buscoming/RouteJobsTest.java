/*
 * Robolectric tests of the route-planning tab, fragment 0 of Home_Aty, and of the map screens it
 * leads to. Robolectric's LocationManager shadow supplies the position, and the location
 * permission is granted or withheld per test. pick clicks a route field, drives the SearchLine_Aty
 * it starts for a result and hands that result back to the home screen. plans waits for a plan
 * adapter that differs from the one shown before. row lays a list out large enough that any row
 * can be read. History goes through the LXCXHistoryDao singleton, which setUp clears, and plans
 * are also checked after passing through a Parcel into RoadDetail_Aty.
 */
package com.ixdarel.buscoming;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.LatLonPoint;
import com.ixdarel.buscoming.comomm.Connment;
import com.ixdarel.buscoming.db.LXCXHistoryDao;
import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.BusLineMap_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.RoadDetail_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.SearchLine_Aty;
import com.ixdarel.buscoming.widget.TitleBar;
import com.talnevex.framework.utils.S;

import org.joor.Reflect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map jobs: picking a place, route planning and its history, plan detail, line map and walk. */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    @Before
    public void setUp() throws Exception {
        // Screens here request tips, plans and line shapes, so the API is started before any of
        // them.
        BusApi.start();
        // The app's DAO is a singleton; each test starts with its own application and database.
        Reflect.on(LXCXHistoryDao.class).set("instance", null);
    }

    @After
    public void tearDown() {
        BusApi.stop();
    }

    /** Android's last known position, which the location stand-in hands on. */
    private static void locateAt(double lat, double lng) {
        // A fix from the GPS provider at the given latitude and longitude.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The phone at a position, the location permission allowed; then the app starts. */
    private static Home_Aty startAt(double lat, double lng) {
        locateAt(lat, lng);
        // The permission is granted before the app starts, so the home screen reads the position
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return AppStartTest.startApp();
    }

    private static View route(Home_Aty home) {
        // Fragment 0 is the route tab only while the fragments keep their first order; detaching
        // and attaching changes it.
        return home.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out tall enough for every row to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Rows that are not bound have no view holder, hence the tall 1080 × 8000 px layout above.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a route field, types into the search screen it opens and picks a tip, as a person does. */
    private static SearchLine_Aty pick(Home_Aty home, int field, String keyword, int tip) {
        route(home).findViewById(field).performClick();
        // The field starts SearchLine_Aty for a result. The same start is also queued as a plain
        // started intent and is taken off just after, so later reads see only later starts.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).getNextStartedActivity();
        SearchLine_Aty search = Robolectric.buildActivity(SearchLine_Aty.class, asked.intent).setup().get();
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText(keyword);
        final RecyclerView tips = (RecyclerView) search.findViewById(R.id.Search_buslinerecy);
        BusApi.waitFor(() -> tips.getAdapter().getItemCount() > 0);
        row(tips, tip).performClick();
        // The result code and intent the search screen set are delivered to the home screen, as
        // the framework would do after the search screen finishes.
        shadowOf(home).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return search;
    }

    /** The plan list once a search other than the one shown before has answered. */
    private static RecyclerView plans(Home_Aty home, final RecyclerView.Adapter before) {
        final RecyclerView plans = (RecyclerView) route(home).findViewById(R.id.ghRoads);
        // Requiring a different adapter skips the plans of an earlier search; before is null when
        // no plans were shown yet.
        BusApi.waitFor(() -> plans.getAdapter() != null && plans.getAdapter() != before);
        return plans;
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // One text per row, in adapter order.
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    private static AMap map(android.app.Activity activity, int id) {
        return ((MapView) activity.findViewById(id)).getMap();
    }

    private static void assertPoint(double lat, double lng, LatLng point) {
        // A tolerance of 1e-4 degrees for both coordinates.
        assertEquals(lat, point.latitude, 1e-4);
        assertEquals(lng, point.longitude, 1e-4);
    }

    @Test
    public void pickingAPlaceReturnsItsNameAndPointToRoutePlanning() {
        // This position is the one 我的位置 stands for in these tests: 28.196, 112.977.
        Home_Aty home = startAt(28.196, 112.977);
        SearchLine_Aty search = pick(home, R.id.et_endStation, "天心", 0);

        // The end field opens the search with tag 2.
        assertEquals(2, search.getIntent().getIntExtra("tag", 0));
        RecyclerView tips = (RecyclerView) search.findViewById(R.id.Search_buslinerecy);
        assertEquals(2, tips.getAdapter().getItemCount());
        assertEquals("天心阁", text(row(tips, 0), R.id.bus_station));
        assertEquals("3路;102路", text(row(tips, 1), R.id.station_detail));
        assertTrue(search.isFinishing());
        // This tip returns result code 300. The first tip in fastTypingShowsEachTipOnce returns
        // 200.
        assertEquals(300, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        // The place comes back under palace, with its latitude as point_wd and its longitude as
        // point_jd, and the end field shows its name.
        assertEquals("天心阁", picked.getStringExtra("palace"));
        assertEquals(28.1846, picked.getDoubleExtra("point_wd", 0), 1e-9);
        assertEquals(112.9858, picked.getDoubleExtra("point_jd", 0), 1e-9);
        assertEquals("天心阁", text(route(home), R.id.et_endStation));
    }

    @Test
    public void routePlanningListsPlansWithFastestAndRecommendedAndKeepsThePair() {
        Home_Aty home = startAt(28.196, 112.977);
        // The start field begins as the user's own position.
        assertEquals("我的位置", text(route(home), R.id.et_startStation));
        pick(home, R.id.et_endStation, "天心", 0);

        RecyclerView plans = plans(home, null);
        // Once plans are shown, the history block is hidden.
        assertEquals(View.GONE, route(home).findViewById(R.id.in_history).getVisibility());
        // Only the first plan is labelled as recommended.
        assertEquals(java.util.Arrays.asList("方案1 (推荐)", "方案2", "方案3", "方案4"), column(plans, R.id.tv_plan));
        assertEquals(java.util.Arrays.asList("3路", "1路", "2路", "102路"), column(plans, R.id.tv_bus));
        assertEquals("约17分钟 | 1站 | 步行980米", text(row(plans, 0), R.id.tv_detail));
        assertEquals("票价 ¥ 3.0", text(row(plans, 3), R.id.tv_price));
        // tv_fast is shown on the first plan only.
        assertEquals(View.VISIBLE, row(plans, 0).findViewById(R.id.tv_fast).getVisibility());
        assertEquals(View.GONE, row(plans, 1).findViewById(R.id.tv_fast).getVisibility());
        assertEquals(View.VISIBLE, row(plans, 0).findViewById(R.id.tv_hcs).getVisibility());
        // The searched pair is stored in history, and as the first row it gets id 1.
        assertEquals(1, LXCXHistoryDao.getInstance(home).getIDByName("我的位置", "天心阁"));
    }

    @Test
    public void transfersOnlyWhereTheyGainAndSwapSearchesBack() {
        Home_Aty home = startAt(28.1466, 113.0661);
        pick(home, R.id.et_endStation, "雨花亭", 0);
        RecyclerView plans = plans(home, null);
        // 4路 and 102路 share 长沙南站 and 高桥: changing there gains nothing over 102路 alone.
        assertEquals(java.util.Arrays.asList("102路"), column(plans, R.id.tv_bus));

        RecyclerView.Adapter shown = plans.getAdapter();
        pick(home, R.id.et_endStation, "月湖", 0);
        plans = plans(home, shown);
        // A transfer is shown as two lines joined by an arrow, and its fare here is 4.0.
        assertEquals(java.util.Arrays.asList("4路→2路", "102路→2路"), column(plans, R.id.tv_bus));
        // Unlike the direct plan in the earlier test, this first row hides tv_hcs.
        assertEquals(View.GONE, row(plans, 0).findViewById(R.id.tv_hcs).getVisibility());
        assertEquals("票价 ¥ 4.0", text(row(plans, 0), R.id.tv_price));

        shown = plans.getAdapter();
        // The swap button exchanges the two fields and searches again. The plans then list the
        // legs in reverse order.
        route(home).findViewById(R.id.ib_exchange).performClick();
        assertEquals("月湖公园", text(route(home), R.id.et_startStation));
        assertEquals("我的位置", text(route(home), R.id.et_endStation));
        plans = plans(home, shown);
        assertEquals(java.util.Arrays.asList("2路→4路", "2路→102路"), column(plans, R.id.tv_bus));
    }

    @Test
    public void withoutThePermissionItIsAskedForAndMyPositionFindsNoPlanUntilAllowed() {
        // A position is set but the permission is not granted, so starting the app asks for it.
        locateAt(28.196, 112.977);
        Home_Aty home = AppStartTest.startApp();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Connment.REQUEST_LOCATION, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        pick(home, R.id.et_endStation, "天心", 0);
        // Without the permission the user's position is unknown. No plan is found, nothing is
        // stored in history and the "lat" value read back is still 0.
        BusApi.waitFor(() -> "对不起，没有搜索到公交方案！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) route(home).findViewById(R.id.ghRoads)).getAdapter());
        assertEquals(0, LXCXHistoryDao.getInstance(home).getHistoryCount());
        assertEquals(0f, S.getPrefFloat(home, "lat", 0f), 0f);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is delivered to the activity as the framework would. Idling the main looper
        // lets the position be read, after which lat and long hold the fix's values.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(28.196f, S.getPrefFloat(home, "lat", 0f), 0f);
        assertEquals(112.977f, S.getPrefFloat(home, "long", 0f), 0f);
        pick(home, R.id.et_endStation, "天心", 0);
        // Now the same search finds the four plans of the earlier test.
        assertEquals(4, plans(home, null).getAdapter().getItemCount());
    }

    @Test
    public void historyIsReusedDeletedOneByOneAndCleared() {
        Home_Aty home = startAt(28.196, 112.977);
        pick(home, R.id.et_endStation, "天心", 0);
        RecyclerView.Adapter shown = plans(home, null).getAdapter();
        // Changing the start to 岳麓 gives a second pair, so history holds two rows.
        pick(home, R.id.et_startStation, "岳麓", 0);
        plans(home, shown);

        // A newly started app reads the history back from the same database.
        home = AppStartTest.startApp();
        final RecyclerView history = (RecyclerView) route(home).findViewById(R.id.rv_history);
        BusApi.waitFor(() -> history.getAdapter() != null);
        assertEquals(2, history.getAdapter().getItemCount());
        // The row order is not part of the test, so the row whose start is 我的位置 is looked up.
        int mine = "我的位置".equals(text(row(history, 0), R.id.history_start)) ? 0 : 1;
        // Tapping a history row fills both fields and searches again, which gives 3路 first.
        row(history, mine).performClick();
        assertEquals("我的位置", text(route(home), R.id.et_startStation));
        assertEquals("天心阁", text(route(home), R.id.et_endStation));
        assertEquals("3路", text(row(plans(home, null), 0), R.id.tv_bus));

        home = AppStartTest.startApp();
        final RecyclerView again = (RecyclerView) route(home).findViewById(R.id.rv_history);
        BusApi.waitFor(() -> again.getAdapter() != null);
        // ib_del removes one row from both the list and the database. clear_history then empties
        // the database and shows in_nodata.
        row(again, 0).findViewById(R.id.ib_del).performClick();
        assertEquals(1, again.getAdapter().getItemCount());
        assertEquals(1, LXCXHistoryDao.getInstance(home).getHistoryCount());
        route(home).findViewById(R.id.clear_history).performClick();
        assertEquals(0, LXCXHistoryDao.getInstance(home).getHistoryCount());
        assertEquals(View.VISIBLE, route(home).findViewById(R.id.in_nodata).getVisibility());
    }

    @Test
    public void historyReloadedWithItsViewKeepsItsRowsUntilTheNewOnesArrive() throws Exception {
        // The history row is stored before the app starts, so the first load shows it.
        LXCXHistoryDao.getInstance(RuntimeEnvironment.getApplication()).addHistory("我的位置", 112.977, 28.196, "天心阁", 112.9858, 28.1846);
        Home_Aty home = startAt(28.196, 112.977);
        final RecyclerView history = (RecyclerView) route(home).findViewById(R.id.rv_history);
        BusApi.waitFor(() -> history.getAdapter() != null);
        Fragment fragment = home.getSupportFragmentManager().getFragments().get(0);
        // The DAO's private helper gives the writable database, which is used to hold a
        // transaction below.
        SQLiteDatabase db = Reflect.on(LXCXHistoryDao.getInstance(home)).<SQLiteOpenHelper>get("dbHelper").getWritableDatabase();
        // An open transaction holds the reload that the view made anew starts on its worker thread.
        db.beginTransaction();
        try {
            home.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            home.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            // This gives the new reload time to start and block on the transaction.
            Thread.sleep(300);
            // The row still shown from before the reload must work while that reload is held back.
            row(history, 0).performClick();
        } finally {
            // Ending the transaction lets the held reload finish.
            db.endTransaction();
        }
        // Attached again, the fragment is listed last.
        assertEquals("天心阁", text(fragment.getView(), R.id.et_endStation));
        final RecyclerView plans = (RecyclerView) fragment.getView().findViewById(R.id.ghRoads);
        BusApi.waitFor(() -> plans.getAdapter() != null);
        assertEquals("3路", text(row(plans, 0), R.id.tv_bus));
        // The finished reload still shows the single stored pair.
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void fastTypingShowsEachTipOnce() {
        Home_Aty home = startAt(28.196, 112.977);
        route(home).findViewById(R.id.et_startStation).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        SearchLine_Aty search = Robolectric.buildActivity(SearchLine_Aty.class, asked.intent).setup().get();
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText("五");
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText("五一");
        final RecyclerView tips = (RecyclerView) search.findViewById(R.id.Search_buslinerecy);
        BusApi.waitFor(() -> tips.getAdapter().getItemCount() > 0);
        try {
            // The sleep gives the later answer time to arrive before the count is read.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        BusApi.waitFor(() -> true);
        // Both answers (for "五" and "五一") are the place and the station 五一广场.
        assertEquals(2, tips.getAdapter().getItemCount());
        row(tips, 0).performClick();
        // This tip returns result code 200.
        assertEquals(200, shadowOf(search).getResultCode());
    }

    @Test
    public void planDetailDrawsThePlanPagesThroughPlansAndTogglesSteps() {
        Home_Aty home = startAt(28.196, 112.977);
        pick(home, R.id.et_endStation, "天心", 0);
        // Row 1 is plan 2, and tapping it starts RoadDetail_Aty.
        row(plans(home, null), 1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(RoadDetail_Aty.class.getName(), opened.getComponent().getClassName());
        // The plans go into the intent as Parcelables, as between two activities.
        Parcel parcel = Parcel.obtain();
        opened.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The screen is built from an intent that went through a Parcel, so the plans must survive
        // being written and read back.
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        RoadDetail_Aty detail = Robolectric.buildActivity(RoadDetail_Aty.class, delivered).setup().get();
        AMap aMap = map(detail, R.id.route_map);
        assertEquals("方案2", text(detail.getWindow().getDecorView(), R.id.title_tv));
        List<Polyline> lines = aMap.getPolylines();
        // 1路 from the station at the start, one stop, then the walk to 天心阁.
        assertEquals(2, lines.size());
        // The first line starts at the user's position.
        assertPoint(28.196, 112.977, lines.get(0).getPoints().get(0));
        // The walk ends at 天心阁's point.
        assertPoint(28.1846, 112.9858, lines.get(1).getPoints().get(1));
        assertEquals(4, aMap.getMarkers().size());
        // The camera bounds cover every drawn point. The southwest corner takes the smallest
        // latitude (28.1846, 天心阁) and the smallest longitude (112.977, the start).
        assertPoint(28.1846, 112.977, aMap.getCameraBounds().southwest);

        ViewPager pager = (ViewPager) detail.findViewById(R.id.RoadsSelect_vp);
        assertEquals(4, pager.getAdapter().getCount());
        // Moving to page 0 redraws the map for plan 1, which has three lines, and sets its title,
        // written with full-width parentheses.
        pager.setCurrentItem(0);
        assertEquals("方案1（推荐）", text(detail.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("3路", text(pager.getChildAt(0), R.id.rec_bus_way));
        assertEquals(3, aMap.getPolylines().size());
        assertEquals("南门口", aMap.getMarkers().get(2).getTitle());

        View page = pager.getChildAt(0);
        // The details toggle opens a popup with the plan's three steps and changes its label. A
        // second tap closes it and restores the label.
        page.findViewById(R.id.roads_detail).performClick();
        assertEquals("收起", text(page, R.id.roads_detail));
        PopupWindow window = Reflect.on(detail).get("window");
        assertTrue(window.isShowing());
        RecyclerView steps = (RecyclerView) window.getContentView().findViewById(R.id.recy);
        assertEquals(3, steps.getAdapter().getItemCount());
        page.findViewById(R.id.roads_detail).performClick();
        assertEquals("详情", text(page, R.id.roads_detail));
        assertFalse(window.isShowing());
    }

    @Test
    public void lineMapDrawsTheDirectionFromTheFirstStationAndTheWalkToAStation() {
        // The user's position, which the map later shows as its own location.
        Home_Aty home = startAt(28.1822, 112.9428);
        Intent line = new Intent(home, BusLineMap_Aty.class).putExtra("title", "1路")
                .putExtra("firstStation", "岳麓山").putExtra("time", "06:30-22:00");
        BusLineMap_Aty lineMap = Robolectric.buildActivity(BusLineMap_Aty.class, line).setup().get();
        final AMap aMap = map(lineMap, R.id.mMapView);
        // The line shape arrives from the API, so the test waits for a polyline.
        BusApi.waitFor(() -> !aMap.getPolylines().isEmpty());
        assertEquals("1路（路线）", text(lineMap.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("岳麓山——长沙火车站", text(lineMap.getWindow().getDecorView(), R.id.bus_name));
        List<LatLng> shape = aMap.getPolylines().get(0).getPoints();
        // Eight points and eight markers, one for each station of the direction, starting at
        // 28.185, 112.9345.
        assertEquals(8, shape.size());
        assertPoint(28.185, 112.9345, shape.get(0));
        assertEquals(8, aMap.getMarkers().size());
        // The northeast bound is the largest latitude and longitude among the stations.
        assertPoint(28.1965, 113.0126, aMap.getCameraBounds().northeast);
        assertEquals(28.1822, aMap.getMyLocation().getLatitude(), 1e-9);

        // The walk mode needs the end point as a LatLonPoint and shows the line extra as its name.
        Intent walk = new Intent(home, BusLineMap_Aty.class).putExtra("title", "导航到站").putExtra("line", "1路")
                .putExtra("end", new LatLonPoint(28.1827, 112.942)).putExtra("time", "约1分钟");
        BusLineMap_Aty walkMap = Robolectric.buildActivity(BusLineMap_Aty.class, walk).setup().get();
        final AMap walkAMap = map(walkMap, R.id.mMapView);
        BusApi.waitFor(() -> !walkAMap.getPolylines().isEmpty());
        assertEquals("1路", text(walkMap.getWindow().getDecorView(), R.id.bus_name));
        List<LatLng> path = walkAMap.getPolylines().get(0).getPoints();
        // The walk runs from the user's position to the end point, and marker 1 is titled 终点.
        assertPoint(28.1822, 112.9428, path.get(0));
        assertPoint(28.1827, 112.942, path.get(1));
        assertEquals("终点", walkAMap.getMarkers().get(1).getTitle());
    }
}
