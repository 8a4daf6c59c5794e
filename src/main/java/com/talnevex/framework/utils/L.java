/*
 * Writes info-level log lines under the fixed tag "framework".
 */
package com.talnevex.framework.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {

    private static final String TAG = "framework";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
