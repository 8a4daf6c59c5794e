/*
 * Forwards an info-level message to Android's Log under the given tag.
 */
package com.ixdarel.buscoming.utils;

import android.util.Log;

public class MyLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
