/*
 * Base for the app's fragments, mirroring BaseActivity: subclasses build and return their layout
 * in onInit and get the same log and toast helpers.
 */
package com.ixdarel.buscoming.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixdarel.buscoming.utils.MyLog;

/**
 * 应用的Fragment基类：onCreateView返回子类onInit的视图
 */
public abstract class BaseFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onInit(inflater, container, savedInstanceState);
    }

    protected abstract View onInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void LogOut(String msg, String tag) {
        MyLog.i(tag, msg);
    }

    /**
     * Unlike BaseActivity.toMsg, this does not switch to the UI thread. Call it on the main thread
     * and only while the fragment is attached, since getActivity() returns null otherwise.
     */
    public void toMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
