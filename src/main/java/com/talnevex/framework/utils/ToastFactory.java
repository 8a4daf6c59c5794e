package com.talnevex.framework.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * 可以代替Toast.makeText()与对应的show()方法，对于同一个Context会复用之前的Toast，对于重复调用Toast最有效果
 */
public class ToastFactory {

    /**
     * Weak references let the context and toast be collected; once either is gone the next call
     * builds a fresh toast.
     */
    private static WeakReference<Context> contextWeakReference;
    private static WeakReference<Toast> toastWeakReference;

    /**
     * Make a standard toast that just contains a text view.
     *
     * @param context  The context to use.  Usually your {@link android.app.Application}
     *                 or {@link android.app.Activity} object.
     * @param text     The text to show.
     * @return 返回单列的Toast,若Context与之前的不同，则会返回一个新的Toast，与makeText()一致
     */
    @SuppressLint("ShowToast")
    public static Toast getToast(Context context, String text) {
        if (toastWeakReference == null || toastWeakReference.get() == null || contextWeakReference == null || contextWeakReference.get() == null
                || contextWeakReference.get() != context) {
            contextWeakReference = new WeakReference<>(context);
            // The new toast is returned from a strong local, so collection cannot clear it first.
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toastWeakReference = new WeakReference<>(toast);
            return toast;
        } else {
            toastWeakReference.get().setText(text);
            // Reset each reuse so a duration changed by a caller does not carry over.
            toastWeakReference.get().setDuration(Toast.LENGTH_SHORT);
        }
        return toastWeakReference.get();
    }

    /**
     * 取消当前的toast
     */
    public static void cancelToast() {
        if (toastWeakReference != null && toastWeakReference.get() != null) {
            toastWeakReference.get().cancel();
        }
    }

}
