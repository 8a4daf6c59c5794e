/*
 * Keeps the running Application in a static field from onCreate, so code without a Context can
 * reach it.
 */
package com.talnevex.framework.ui.commpont;

import android.app.Application;

/**
 * 应用的Application，提供全局实例
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApp getInstance() {
        // This is null until onCreate has run.
        return instance;
    }
}
