package com.talnevex.framework.ui.commpont;

import android.support.v7.app.AppCompatActivity;

/**
 * 框架的Activity基类
 */
public class BaseActivity extends AppCompatActivity {
}
