/*
 * Reports the device's Android SDK level from Build.VERSION.SDK_INT.
 */
package com.talnevex.framework.utils;

import android.os.Build;

/**
 * 系统信息
 */
public class A {

    /**
     * @return 系统的SDK版本号
     */
    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }
}
