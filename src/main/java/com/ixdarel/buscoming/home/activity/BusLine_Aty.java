package com.ixdarel.buscoming.home.activity;

import android.os.Bundle;

import com.ixdarel.buscoming.base.BaseActivity;

/**
 * 公交线路详情
 */
public class BusLine_Aty extends BaseActivity {

    @Override
    protected void onInit(Bundle savedInstanceState) {
    }
}
