/*
 * Small app helpers: a network check, a toast handed on to UIKit, a timestamp string and a
 * dp-to-pixel conversion.
 */
package com.ixdarel.buscoming.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talnevex.framework.ui.commpont.UIKit;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用工具
 */
public class CommUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * 通过Application提示，任意线程可调用
     */
    public static void showToast(String text) {
        UIKit.showToast(text);
    }

    /**
     * @return 当前时间，历史记录按它排序
     */
    public static String getCurrentDate() {
        // The year-first, fixed-width pattern with milliseconds makes string order match time
        // order, which the history sort relies on.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 is 5.0, cast to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
