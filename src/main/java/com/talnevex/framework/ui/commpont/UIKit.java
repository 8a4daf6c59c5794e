/*
 * Static helpers that route work onto the main thread. A Handler on the main Looper backs post,
 * postDelayed and both toast methods, so callers may use them from any thread. asyn runs a WorkRun
 * on a new thread and posts the Runnable returned by workResult.setResult back to the main thread.
 * Each bind forwards to the view injection utilities.
 */
package com.talnevex.framework.ui.commpont;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talnevex.framework.callback.WorkResult;
import com.talnevex.framework.callback.WorkRun;
import com.talnevex.framework.ioc.ViewInjectUtils;
import com.talnevex.framework.utils.ToastFactory;

public class UIKit {

    private static final Handler gUiHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        gUiHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        gUiHandler.postDelayed(runnable, delayMillis);
    }

    public static <T> void asyn(final WorkRun<T> workRun, final WorkResult<T> workResult) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call starts its own thread. If run throws, that thread ends and nothing is
                // posted.
                T result = workRun.run();
                post(workResult.setResult(result));
            }
        }).start();
    }

    /**
     * 快捷显示提示文本
     *
     * @param text 文本内容
     */
    public static void showToast(final String text) {
        // Posting keeps toast creation on the main thread even when the caller is a worker thread.
        gUiHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastFactory.getToast(BaseApp.getInstance(), text).show();
            }
        });
    }

    /**
     * 快捷显示提示文本
     *
     * @param resId 文本内容的资源id
     */
    public static void showToast(@StringRes int resId) {
        // The string is resolved on the calling thread and then shown through the posted path.
        showToast(BaseApp.getInstance().getString(resId));
    }

    public static void bind(Activity activity) {
        ViewInjectUtils.injectContentView(activity);
        ViewInjectUtils.injectViews(activity);
        ViewInjectUtils.injectViewClicks(activity);
    }

    /**
     * Fragments get no click injection here, only their content view and the views found under
     * the given contentView.
     */
    public static void bind(Fragment fragment, View contentView) {
        ViewInjectUtils.injectContentView(fragment);
        ViewInjectUtils.injectViews(fragment, contentView);
    }
}
