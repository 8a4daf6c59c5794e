/*
 * Makes an activity full screen by setting the window's full-screen flag, which hides the status
 * bar.
 */
package com.ixdarel.buscoming.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusbarUtils {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
