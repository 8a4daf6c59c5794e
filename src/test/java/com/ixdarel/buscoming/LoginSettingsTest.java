/*
 * Tests of signing in on Login_Aty and of the settings and about screens, each reached from the
 * Home_Aty that AppStartTest.startApp returns, with the API run by the BusApi.server() rule. open
 * clicks an entry on the home screen and builds the activity it started from that same intent.
 * toastAfter clicks a view and returns the newest toast. The login test walks through the input
 * checks in the order the screen applies them. The settings test covers the refresh-interval
 * popup, stored as steep, and logging out.
 */
package com.ixdarel.buscoming;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.ixdarel.buscoming.home.activity.About_Aty;
import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.home.activity.Set_Aty;
import com.ixdarel.buscoming.main.Login_Aty;
import com.talnevex.framework.utils.S;

import org.joor.Reflect;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginSettingsTest {

    @Rule
    public final ExternalResource server = BusApi.server();

    /**
     * The click must start an activity; the intent it started is used unchanged to build the
     * screen.
     */
    static <T extends android.app.Activity> T open(Home_Aty home, int entry, Class<T> screen) {
        home.findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static String toastAfter(View view) {
        view.performClick();
        // The condition is already true, so this only runs whatever waitFor does before its check.
        // Then the newest toast is read.
        BusApi.waitFor(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksTheInputGetsACodeAndSignsIn() {
        Home_Aty home = AppStartTest.startApp();
        Login_Aty login = open(home, R.id.tv_user, Login_Aty.class);
        EditText phone = login.findViewById(R.id.telphone_et);
        EditText code = login.findViewById(R.id.code_et);
        View getCode = login.findViewById(R.id.getCode_btn);
        View signIn = login.findViewById(R.id.login_btn);

        // An empty phone number is refused before any request is made.
        assertEquals("手机号码不能为空", toastAfter(getCode));
        phone.setText("12345678901");
        // Eleven digits alone are not enough; this number is refused as malformed.
        assertEquals("手机号码输入有误", toastAfter(getCode));
        phone.setText("13800138000");
        getCode.performClick();
        BusApi.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code sent to the user is read from the activity's private code field by reflection.
        String sent = Reflect.on(login).get("code");
        assertEquals(6, sent.length());

        // Picks a six-digit code that differs from the sent one, whatever was sent.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误!", toastAfter(signIn));
        code.setText(sent);
        // With the right code, sign-in still needs the terms checkbox ticked.
        assertEquals("请先阅读服务条款！", toastAfter(signIn));
        ((CheckBox) login.findViewById(R.id.cb_service)).setChecked(true);
        signIn.performClick();
        // After a successful sign-in the screen finishes, and user_id and user_info hold the
        // signed-in user.
        BusApi.waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("U13800138000", S.getPrefString(login, "user_id", "0"));
        assertTrue(S.getPrefString(login, "user_info", "").contains("\"PHONE\":\"13800138000\""));
    }

    @Test
    public void settingsKeepTheIntervalAndLogOutAndAboutShowsTheVersion() {
        Home_Aty home = AppStartTest.startApp();
        Set_Aty set = open(home, R.id.tv_set, Set_Aty.class);
        // Signed out, the log-out button is hidden.
        assertEquals(View.GONE, set.findViewById(R.id.exit_btn).getVisibility());
        set.findViewById(R.id.sxpl_LLyt).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rates = pop.getContentView().findViewById(R.id.pinlu_rv);
        // Row 1 of the rate list reads "10S". Confirming with sure_tv closes the popup and stores
        // 10 as steep, read here with 30 as the default.
        SearchTest.row(rates, 1).findViewById(R.id.pinlu_tv).performClick();
        assertEquals("10S", ((TextView) SearchTest.row(rates, 1).findViewById(R.id.pinlu_tv)).getText().toString());
        pop.getContentView().findViewById(R.id.sure_tv).performClick();
        assertFalse(pop.isShowing());
        assertEquals(10, S.getPrefInt(set, "steep", 30));
        set.findViewById(R.id.sxpl_LLyt).performClick();
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        rates = pop.getContentView().findViewById(R.id.pinlu_rv);
        SearchTest.row(rates, 5).findViewById(R.id.pinlu_tv).performClick();
        // Picking row 5 and then cancelling leaves the stored 10 unchanged.
        pop.getContentView().findViewById(R.id.cancel_tv).performClick();
        assertEquals(10, S.getPrefInt(set, "steep", 30));

        // With a user id stored, a newly opened settings screen shows the log-out button.
        S.setPrefString(set, "user_id", "U13800138000");
        set = open(home, R.id.tv_set, Set_Aty.class);
        assertEquals(View.VISIBLE, set.findViewById(R.id.exit_btn).getVisibility());
        assertEquals("成功退出登录！", toastAfter(set.findViewById(R.id.exit_btn)));
        // Logging out writes "0" as user_id and finishes the settings screen.
        assertEquals("0", S.getPrefString(set, "user_id", ""));
        assertTrue(set.isFinishing());

        About_Aty about = open(home, R.id.tv_about, About_Aty.class);
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.currentVersion_tv)).getText().toString());
    }
}
