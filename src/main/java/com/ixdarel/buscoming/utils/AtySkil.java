/*
 * Starts activities from a Context or from a Fragment, optionally carrying a Bundle of extras. In
 * the fragment form the result comes back to that fragment under requestCode.
 */
package com.ixdarel.buscoming.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 界面跳转
 */
public class AtySkil {

    public static void Skil(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void Skil(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void skipActivityForResult(Fragment fragment, Class<?> cls, int requestCode, Bundle bundle) {
        // The intent is built on the fragment's host activity, so the fragment must be attached
        // when this is called.
        Intent intent = new Intent(fragment.getActivity(), cls);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }
}
