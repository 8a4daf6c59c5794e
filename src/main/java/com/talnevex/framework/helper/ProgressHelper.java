/*
 * Keeps one shared ProgressDialog behind a lazily built singleton. The string-resource overloads
 * turn ids into text with activity.getString and all end in the title-plus-content version, which
 * either builds and shows a new non-cancelable dialog or retitles the one already showing.
 * closeProgressDialog dismisses a showing dialog and clears the field, so the next show builds
 * afresh.
 */
package com.talnevex.framework.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public class ProgressHelper {

    private static ProgressHelper instance;

    private ProgressDialog progressDialog;

    private ProgressHelper() {

    }

    public static ProgressHelper getInstance() {
        if (instance == null) {
            synchronized (ProgressHelper.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each making an instance.
                if (instance == null) {
                    instance = new ProgressHelper();
                }
            }
        }
        return instance;
    }

    public void showProgressDialog(Activity activity, String title) {
        showProgressDialog(activity, title, null);
    }

    public void showProgressDialog(Activity activity, @StringRes int textId) {
        showProgressDialog(activity, activity.getString(textId), null);
    }

    public void showProgressDialog(Activity activity, @StringRes int titleId, @StringRes int contentId) {
        showProgressDialog(activity, activity.getString(titleId), activity.getString(contentId));
    }

    public void showProgressDialog(Activity activity, String title, @Nullable String content) {
        // A new dialog is built when none is showing in this activity, closing one shown by another
        // activity; otherwise the visible one just gets new text.
        if (progressDialog == null || !progressDialog.isShowing() || progressDialog.getOwnerActivity() != activity) {
            closeProgressDialog();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setOwnerActivity(activity);
            progressDialog.setTitle(title);
            progressDialog.setMessage(content);
            // The user cannot cancel it, so it stays up until closeProgressDialog dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.setTitle(title);
            progressDialog.setMessage(content);
        }
    }

    public void closeProgressDialog() {
        // A dialog that is no longer showing is left in the field; the next show replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
