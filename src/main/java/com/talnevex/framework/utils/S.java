/*
 * Reads and writes single string, int and float values by key in the app's default
 * SharedPreferences. The getters return the given default when the key is absent.
 */
package com.talnevex.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 偏好设置：按键读写字符串、整数和浮点数
 */
public class S {

    /**
     * Every method goes through this, so all keys share one default preferences file.
     */
    private static SharedPreferences pref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return pref(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply() saves in the background and returns at once, and a read right after it already
        // sees the new value.
        pref(context).edit().putString(key, value).apply();
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        // Reading a key stored with another type, such as a string read through getPrefInt, throws
        // ClassCastException.
        return pref(context).getInt(key, defValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        pref(context).edit().putInt(key, value).apply();
    }

    public static float getPrefFloat(Context context, String key, float defValue) {
        return pref(context).getFloat(key, defValue);
    }

    public static void setPrefFloat(Context context, String key, float value) {
        pref(context).edit().putFloat(key, value).apply();
    }
}
