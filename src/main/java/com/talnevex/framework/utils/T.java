/*
 * Shows a text as a toast built by ToastFactory for the given context.
 */
package com.talnevex.framework.utils;

import android.content.Context;

/**
 * 提示
 */
public class T {

    public static void show(Context context, String text) {
        ToastFactory.getToast(context, text).show();
    }
}
