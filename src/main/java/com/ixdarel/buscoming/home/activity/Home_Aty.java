/*
 * Hosts the home screen. Two fragments are added into one container once and switched by hiding
 * one and showing the other whenever the radio tab changes. A drawer and buttons lead to search,
 * login, settings and about, and the header shows either 登录 or the signed-in phone number. It also
 * starts an AMap location client, asking for fine-location permission first when it is missing,
 * and stores each successful fix's latitude and longitude as floats.
 */
package com.ixdarel.buscoming.home.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.comomm.Connment;
import com.ixdarel.buscoming.home.fragment.LuXianGuiHua_fmt;
import com.ixdarel.buscoming.home.fragment.WoDeShouCang_fmt;
import com.ixdarel.buscoming.home.model.UserInfo_model;
import com.ixdarel.buscoming.main.Login_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.SearchLine_Aty;
import com.ixdarel.buscoming.utils.AtySkil;
import com.talnevex.framework.utils.S;

/**
 * 首页：路线规划和我的收藏两个标签，侧边菜单（登录、设置、关于），搜索入口；定位后保存用户位置
 */
public class Home_Aty extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AMapLocationListener {

    private DrawerLayout drawer;
    private TextView tvUser;
    /**
     * Both fragments live as long as the activity; only their visibility changes.
     */
    private LuXianGuiHua_fmt lxghFmt;
    private WoDeShouCang_fmt wdscFmt;
    /**
     * Created in onInit and released in onDestroy.
     */
    private AMapLocationClient locationClient;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        TAG = "===Home_Aty===";
        drawer = (DrawerLayout) findViewById(R.id.drawer);
        tvUser = (TextView) findViewById(R.id.tv_user);
        tvUser.setOnClickListener(this);
        findViewById(R.id.tv_menu).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_set).setOnClickListener(this);
        findViewById(R.id.tv_about).setOnClickListener(this);
        ((RadioGroup) findViewById(R.id.rg_tab)).setOnCheckedChangeListener(this);

        lxghFmt = new LuXianGuiHua_fmt();
        wdscFmt = new WoDeShouCang_fmt();
        // Both fragments are added in one transaction with wdscFmt hidden, so lxghFmt is visible
        // at start and switching tabs never rebuilds a fragment's view.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, lxghFmt)
                .add(R.id.fl_content, wdscFmt)
                .hide(wdscFmt)
                .commit();

        //定位，保存用户位置；没有定位权限时先申请
        locationClient = new AMapLocationClient(this);
        // The listener is set before either start path, so every fix is delivered to
        // onLocationChanged.
        locationClient.setLocationListener(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.startLocation();
        } else {
            // If the user grants the request, onRequestPermissionsResult starts location with the
            // same request code. If the request is denied, location is never started.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Connment.REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check matters because the result arrays are empty when the request is
        // cancelled.
        if (requestCode == Connment.REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationClient.startLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the header follows any change to the stored user_id made
        // while this screen was in the background.
        if ("0".equals(S.getPrefString(this, "user_id", "0"))) {
            tvUser.setText("登录");
        } else {
            // Expects user_info to hold a stored sign-in answer whenever user_id is not "0".
            UserInfo_model user = new Gson().fromJson(S.getPrefString(this, "user_info", ""), UserInfo_model.class);
            tvUser.setText(user.getData().getPHONE());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_wdsc shows lxghFmt.
        if (checkedId == R.id.rb_wdsc) {
            getSupportFragmentManager().beginTransaction().hide(lxghFmt).show(wdscFmt).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(wdscFmt).show(lxghFmt).commit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                drawer.openDrawer(GravityCompat.START);
                break;
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                bundle.putInt("tag", 3);
                bundle.putString("keyword", "搜索公交线路或站点");
                AtySkil.Skil(this, SearchLine_Aty.class, bundle);
                break;
            case R.id.tv_user:
                // A tap from a signed-in user does nothing; only signed-out users are sent to
                // login.
                if ("0".equals(S.getPrefString(this, "user_id", "0"))) {
                    AtySkil.Skil(this, Login_Aty.class);
                }
                break;
            case R.id.tv_set:
                AtySkil.Skil(this, Set_Aty.class);
                break;
            case R.id.tv_about:
                AtySkil.Skil(this, About_Aty.class);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code of 0 is the location SDK's success value. Only then are the coordinates
        // stored, narrowed from double to float.
        if (location.getErrorCode() == 0) {
            S.setPrefFloat(this, "lat", (float) location.getLatitude());
            S.setPrefFloat(this, "long", (float) location.getLongitude());
        } else {
            LogOut("定位失败," + location.getErrorCode() + ": " + location.getErrorInfo(), TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client so it stops delivering fixes to this destroyed activity.
        locationClient.onDestroy();
    }
}
