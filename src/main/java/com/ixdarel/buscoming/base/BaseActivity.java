/*
 * Base for the app's activities. onCreate runs the platform setup, caches the default display and
 * then calls the subclass's onInit, so subclasses do their setContentView and view lookups there
 * instead of overriding onCreate. It also gives every screen helpers that pass messages to
 * MyLog.i, show short toasts from any thread, read the package version name and change the
 * window's alpha.
 */
package com.ixdarel.buscoming.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixdarel.buscoming.utils.MyLog;

/**
 * 应用的Activity基类：onCreate中调用子类的onInit
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Defaults to the runtime subclass's simple name. Subclasses may overwrite it in onInit, as
     * BusLine_Aty and Home_Aty do.
     */
    protected String TAG = getClass().getSimpleName();
    protected Display mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled before onInit, so subclasses can already read mDisplay during their own setup.
        mDisplay = getWindowManager().getDefaultDisplay();
        onInit(savedInstanceState);
    }

    protected abstract void onInit(Bundle savedInstanceState);

    /**
     * The message comes first and the tag second, the reverse of the MyLog.i call below.
     */
    public void LogOut(String msg, String tag) {
        MyLog.i(tag, msg);
    }

    /**
     * 提示文字，任意线程可调用
     */
    public void toMsg(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * @return 应用的版本名
     */
    public String getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null when the package lookup fails, so callers
            // can show the result directly.
            return "";
        }
    }

    /**
     * 设置窗口透明度（弹窗时变暗）
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1.0 is fully opaque, and 0.5, for example, dims the window to half. The value stays in
        // force until this method is called again.
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
