/*
 * Runs collection, login, search and station-detail screens while BusApi is stopped or answering
 * with server errors, and waits on ShadowToast for each failure text. Helpers from CollectionTest,
 * LoginSettingsTest and StationDetailTest open the screens. Tests that need data first start
 * BusApi and load a screen, then stop it or switch it to errors, so the failure lands on a list
 * that is already filled.
 */
package com.ixdarel.buscoming;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.main.Login_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.SearchLine_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.StationDetail_Aty;
import com.ixdarel.buscoming.widget.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** With the replacement stopped each screen shows the code's failure message and stays up. */
@RunWith(RobolectricTestRunner.class)
public class ServerDownTest {

    @After
    public void tearDown() {
        // This class has no server rule, and tests here that start BusApi rely on this to stop it
        // again.
        BusApi.stop();
    }

    static void waitForToast(String text) {
        // Polls the latest toast only. A toast with the same text left from earlier would match at
        // once, which is why ShadowToast.reset is called before a message is awaited a second
        // time.
        BusApi.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginSearchAndCollectionShowFailureMessages() {
        // openCollection stores the home activity it started in home[0], which the rest of the
        // test reuses.
        Home_Aty[] home = new Home_Aty[1];
        ExpandableListView collection = CollectionTest.openCollection(home);
        waitForToast("请求失败");
        assertEquals(View.GONE, home[0].findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.VISIBLE, collection.getVisibility());

        Login_Aty login = LoginSettingsTest.open(home[0], R.id.tv_user, Login_Aty.class);
        ((EditText) login.findViewById(R.id.telphone_et)).setText("13800138000");
        login.findViewById(R.id.getCode_btn).performClick();
        waitForToast("发送失败");
        assertFalse(login.isFinishing());

        ShadowToast.reset();
        home[0].findViewById(R.id.tv_search).performClick();
        // Builds the search screen from the intent that the home tap started.
        SearchLine_Aty search = Robolectric.buildActivity(SearchLine_Aty.class, org.robolectric.Shadows.shadowOf(home[0]).getNextStartedActivity()).setup().get();
        ((TitleBar) search.findViewById(R.id.titleBar)).searchLine_actv.setText("广场");
        waitForToast("请求失败");
        assertFalse(search.isFinishing());
    }

    @Test
    public void stationDetailShowsFailureOnLoadRefreshAndChange() throws Exception {
        BusApi.start();
        StationDetail_Aty station = StationDetailTest.openStation("芙蓉广场");
        ListView list = station.findViewById(R.id.list_station);
        BusApi.waitFor(() -> list.getAdapter() != null);
        // Stopped only after the list is filled, so the failures below meet rows already on
        // screen.
        BusApi.stop();

        StationDetailTest.row(list, 0).findViewById(R.id.tv_change).performClick();
        waitForToast("请求失败");
        // A failed direction change leaves the row's old text in place.
        assertEquals("1路|(岳麓山方向)|五一广场|约5分钟|2站| / 1.9km|", StationDetailTest.text(StationDetailTest.row(list, 0)));

        StationDetailTest.pullDown(list);
        // A failed pull-down gives a different message from the tap above, shows the empty view
        // and collapses the header to zero height.
        waitForToast("连接超时");
        assertEquals(View.VISIBLE, station.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(0, list.getChildAt(0).getHeight());

        // A fresh screen needs only the station name extra.
        Intent again = new Intent(station, StationDetail_Aty.class).putExtra("name", "芙蓉广场");
        ShadowToast.reset();
        StationDetail_Aty reopened = Robolectric.buildActivity(StationDetail_Aty.class, again).setup().get();
        waitForToast("连接超时");
        assertEquals(View.GONE, reopened.findViewById(R.id.rl_loading).getVisibility());
    }

    @Test
    public void serverErrorsEndTheLoadingAndThePullDownWithAFailure() throws Exception {
        BusApi.start();
        // Collecting a line and stop gives the collection list a row to show and refresh.
        CollectionTest.collect("L001", "S003");
        ExpandableListView collection = CollectionTest.openCollection(new Home_Aty[1]);
        BusApi.waitFor(() -> collection.getVisibility() == View.VISIBLE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StationDetail_Aty.class).putExtra("name", "芙蓉广场");
        ListView list = Robolectric.buildActivity(StationDetail_Aty.class, open).setup().get().findViewById(R.id.list_station);
        BusApi.waitFor(() -> list.getAdapter() != null);
        // From here on the server stays reachable but answers with errors, not the connection
        // failure tested above.
        BusApi.answerServerError();

        // The collection and station lists both report "请求失败" on a failed pull-down and collapse
        // their header afterwards.
        for (ListView pulled : new ListView[]{collection, list}) {
            ShadowToast.reset();
            StationDetailTest.pullDown(pulled);
            waitForToast("请求失败");
            assertEquals(0, pulled.getChildAt(0).getHeight());
        }
        ShadowToast.reset();
        // A fresh load of the same station fails the same way and hides its loading view.
        StationDetail_Aty station = Robolectric.buildActivity(StationDetail_Aty.class, open).setup().get();
        waitForToast("请求失败");
        assertEquals(View.GONE, station.findViewById(R.id.rl_loading).getVisibility());
    }
}
