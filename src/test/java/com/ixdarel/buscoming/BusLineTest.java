/*
 * Robolectric tests that drive the bus line screen BusLine_Aty against the API that BusApi starts
 * before each test and stops after it. Screens are built through open and start, which record
 * every controller so tearDown can close them. The loaded helper waits until the direction text is
 * filled, which the tests take as the line answer being on screen. From there the tests read views
 * by id and click the collect star and the map buttons. They follow the intents the screen starts
 * into Home_Aty, Login_Aty and BusLineMap_Aty, and change collections either through the screen or
 * by posting to the collection endpoints with OkHttp.
 */
package com.ixdarel.buscoming;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.ixdarel.buscoming.comomm.HttpConstants;
import com.ixdarel.buscoming.home.activity.BusLine_Aty;
import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.main.Login_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.BusLineMap_Aty;
import com.ixdarel.buscoming.widget.busLineView.BusLineItem;
import com.talnevex.framework.utils.S;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusLineTest {

    /**
     * Robolectric's application for the running test; it is the context for the intents and the
     * preference helpers below.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Every controller that start builds is added here, and only here, so tearDown can close each
     * screen a test opened.
     */
    private final List<ActivityController<BusLine_Aty>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Every test opens screens that request data from the API, so it is started before any of
        // them.
        BusApi.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<BusLine_Aty> c : opened) {
            // Screens go through the usual lifecycle order and are destroyed before the API stops,
            // so none is left running against a stopped server.
            c.pause().stop().destroy();
        }
        BusApi.stop();
    }

    /** BusLine_Aty on line 1路 with the extras SearchLine_Aty and StationDetail_Aty send. */
    private ActivityController<BusLine_Aty> open(String flag, String station) {
        // line_flag picks the direction: "1" shows the 岳麓山方向 side and "2" the other side. bus_long
        // and bus_lati are the station's position, which the walk button later sends as
        // LatLonPoint(28.1827, 112.942), latitude first.
        Intent intent = new Intent(ctx, BusLine_Aty.class)
                .putExtra("line_code", "L001").putExtra("line_name", "1路").putExtra("line_flag", flag)
                .putExtra("bus_sitename", station).putExtra("bus_long", 112.942).putExtra("bus_lati", 28.1827);
        return start(intent);
    }

    private ActivityController<BusLine_Aty> start(Intent intent) {
        // setup() runs create, start and resume and makes the activity visible, so the screen's
        // first requests have already been sent when this returns.
        ActivityController<BusLine_Aty> c = Robolectric.buildActivity(BusLine_Aty.class, intent).setup();
        opened.add(c);
        return c;
    }

    private static BusLine_Aty loaded(ActivityController<BusLine_Aty> c) {
        // The direction view is empty until the line answer is shown, and it stays empty when a
        // request fails. A test that expects a failure therefore uses get() rather than this
        // helper.
        BusApi.waitFor(() -> text(c.get(), R.id.tv_direction).length() > 0);
        return c.get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signed in as Login_Aty leaves it: the user's id and the verify answer. */
    private void login(String userId) {
        S.setPrefString(ctx, "user_id", userId);
        // The JSON repeats the id under data.USER_ID, so both values name the same user.
        S.setPrefString(ctx, "user_info", "{\"msg\":\"成功\",\"data\":{\"USER_ID\":\"" + userId + "\",\"PHONE\":\"13800000001\"}}");
    }

    private static int star(BusLine_Aty a) {
        // Robolectric's shadow reports which resource the star's drawable was made from. Tests
        // compare it with R.mipmap.shoucang_f for not collected and R.mipmap.shoucang_t for
        // collected.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    private static void post(String url, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // form holds alternating name and value pairs, so it needs an even length. ("userId",
        // "U1", "lineCode", "L001") gives two fields.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The call runs on the test thread and the response is closed unread, so its status is not
        // checked here.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute().close();
    }

    @Test
    public void showsDirectionTimesStationsAndThreeBuses() {
        BusLine_Aty up = loaded(open("1", "湖南大学"));
        assertEquals("1路", text(up, R.id.title_tv));
        assertEquals("岳麓山方向", text(up, R.id.tv_direction));
        assertEquals("首班 06:30  末班 22:00", text(up, R.id.tv_time));
        assertEquals("第1辆：约4分钟 / 1站 / 1.3公里", text(up, R.id.tv_bus1));
        assertEquals("第2辆：约12分钟 / 3站 / 3.9公里", text(up, R.id.tv_bus2));
        assertEquals("第3辆：约23分钟 / 6站 / 7.5公里", text(up, R.id.tv_bus3));
        ListAdapter stations = ((ListView) up.findViewById(R.id.lv_station)).getAdapter();
        // The up direction of line L001 has eight stations.
        assertEquals(8, stations.getCount());
        for (int i = 0; i < 8; i++) {
            BusLineItem item = (BusLineItem) stations.getItem(i);
            assertEquals(i + 1, item.index);
            // Indexes start at 1, and only the seventh row (position 6, 湖南大学) is marked as the
            // current station.
            assertEquals(i == 6, item.isCurrentPosition);
        }
        assertEquals("湖南大学", ((BusLineItem) stations.getItem(6)).name);

        // The other direction: its own terminal and times; no bus is before 湖南大学 there.
        BusLine_Aty down = loaded(open("2", "湖南大学"));
        assertEquals("长沙火车站方向", text(down, R.id.tv_direction));
        assertEquals("首班 06:40  末班 22:10", text(down, R.id.tv_time));
        assertEquals("第1辆：暂无车辆", text(down, R.id.tv_bus1));
        assertEquals("第3辆：暂无车辆", text(down, R.id.tv_bus3));
        // In the down direction the same station sits at list position 1.
        assertTrue(((BusLineItem) ((ListView) down.findViewById(R.id.lv_station)).getAdapter().getItem(1)).isCurrentPosition);
    }

    @Test
    public void collectingShowsInMyCollectionWhichReopensTheLineToUncollect() {
        login("U13800000001");
        BusLine_Aty line = loaded(open("1", "湖南大学"));
        // Before the click the star shows the not-collected image.
        assertEquals(R.mipmap.shoucang_f, star(line));
        line.findViewById(R.id.iv_collect).performClick();
        // The star only changes once the add request has answered, so the test waits for it.
        BusApi.waitFor(() -> star(line) == R.mipmap.shoucang_t);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // Location allowed before, so the home screen asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The home screen is built without extras and loads the signed-in user's collection on its
        // own.
        ActivityController<Home_Aty> home = Robolectric.buildActivity(Home_Aty.class).setup();
        ExpandableListView list = home.get().findViewById(R.id.elv_wdsc);
        // The adapter is only set once the collection answer arrives.
        BusApi.waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter collection = list.getExpandableListAdapter();
        // One group for the collected station; its child 0 is the 1路 row.
        assertEquals(1, collection.getGroupCount());
        View row = collection.getChildView(0, 0, true, null, list);
        assertEquals("1路", ((TextView) row.findViewById(R.id.xiangLu_tv)).getText().toString());

        // The tab opens the line at the station nearest to the user.
        S.setPrefFloat(ctx, "lat", 28.1827f);
        S.setPrefFloat(ctx, "long", 112.942f);
        row.findViewById(R.id.ll_child).performClick();
        // The row click starts the line screen only after a lookup, so the test waits for the
        // started intent.
        BusApi.waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        // The intent goes through start so this screen is also closed in tearDown.
        BusLine_Aty again = loaded(start(shadowOf(home.get()).getNextStartedActivity()));
        assertEquals("湖南大学", ((BusLineItem) ((ListView) again.findViewById(R.id.lv_station)).getAdapter().getItem(6)).name);
        // Opened from the collection, the screen already shows the line as collected.
        assertEquals(R.mipmap.shoucang_t, star(again));
        again.findViewById(R.id.iv_collect).performClick();
        // Cancelling flips the star back once the delete request answers.
        BusApi.waitFor(() -> star(again) == R.mipmap.shoucang_f);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the home screen load the collection again. With nothing
        // collected it shows ll_nodata and hides the list.
        home.pause().resume();
        BusApi.waitFor(() -> home.get().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void starOpensLoginWhenNotLoggedIn() {
        // No login() call here, so tapping the star must start Login_Aty instead of sending a
        // collect request.
        BusLine_Aty line = loaded(open("1", "湖南大学"));
        line.findViewById(R.id.iv_collect).performClick();
        assertEquals(Login_Aty.class.getName(), shadowOf(line).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshesEverySteepSecondsOnlyWhileShown() throws Exception {
        login("U13800000002");
        // steep is the refresh period in seconds, set to 1 so that several refreshes fit in one
        // wait.
        S.setPrefInt(ctx, "steep", 1);
        ActivityController<BusLine_Aty> c = open("1", "湖南大学");
        BusLine_Aty line = loaded(c);
        // This user's star starts as not collected.
        assertEquals(R.mipmap.shoucang_f, star(line));

        // Collected elsewhere: the next refresh shows it (the default 30 s would not within the wait).
        post(HttpConstants.ADD_COLLECTION_URL, "userId", "U13800000002", "lineCode", "L001", "statCode", "S007", "upDownFlag", "1");
        BusApi.waitFor(() -> star(line) == R.mipmap.shoucang_t);

        // While paused the screen must not refresh. The delete below uses lineId where the add
        // used lineCode.
        c.pause();
        post(HttpConstants.DEL_COLLECTION_URL, "userId", "U13800000002", "lineId", "L001", "statCode", "S007");
        // 2.5 s covers more than two 1-second periods, and idling the main looper runs any refresh
        // that was due. The star still showing collected means nothing refreshed.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.shoucang_t, star(line));
        c.resume();
        // Resuming starts the refreshes again, so the server-side delete shows up.
        BusApi.waitFor(() -> star(line) == R.mipmap.shoucang_f);
    }

    @Test
    public void mapButtonsOpenBusLineMapWithWhatItReads() {
        BusLine_Aty line = loaded(open("1", "湖南大学"));
        line.findViewById(R.id.btn_map).performClick();
        // The map button sends what the screen shows: the title, the first station of direction 1
        // and the times text.
        Intent map = shadowOf(line).getNextStartedActivity();
        assertEquals(BusLineMap_Aty.class.getName(), map.getComponent().getClassName());
        assertEquals("1路", map.getStringExtra("title"));
        assertEquals("长沙火车站", map.getStringExtra("firstStation"));
        assertEquals("首班 06:30  末班 22:00", map.getStringExtra("time"));
        // The map screen built from that intent must show the same times text.
        BusLineMap_Aty lineMap = Robolectric.buildActivity(BusLineMap_Aty.class, map).setup().get();
        assertEquals("首班 06:30  末班 22:00", text(lineMap, R.id.bus_total_time));

        line.findViewById(R.id.btn_walk).performClick();
        Intent walk = shadowOf(line).getNextStartedActivity();
        assertEquals("导航到站", walk.getStringExtra("title"));
        // The walk target is built from the bus_lati and bus_long extras given to open.
        assertEquals(new LatLonPoint(28.1827, 112.942), walk.getParcelableExtra("end"));
        BusLineMap_Aty walkMap = Robolectric.buildActivity(BusLineMap_Aty.class, walk).setup().get();
        assertEquals("湖南大学", text(walkMap, R.id.bus_name));
        assertEquals("首班 06:30  末班 22:00", text(walkMap, R.id.bus_total_time));
    }

    @Test
    public void showsTheServersMessageOrTheFailure() {
        // 梅溪湖 is not on this line, and the server's message is shown as a toast.
        open("1", "梅溪湖");
        BusApi.waitFor(() -> "该线路不经过此站点".equals(ShadowToast.getTextOfLatestToast()));

        // With the API stopped the next request fails. The screen shows a failure toast, leaves
        // the direction empty and does not finish. tearDown calling stop again is part of this
        // path.
        BusApi.stop();
        BusLine_Aty line = open("1", "湖南大学").get();
        BusApi.waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(line, R.id.tv_direction));
        assertFalse(line.isFinishing());
    }
}
