/*
 * A ListView with the pull-to-refresh header from PullRefresh, wired the same way as
 * XExpandableListView. It also declares the onRefresh listener that both lists use.
 */
package com.ixdarel.buscoming.widget.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 可下拉刷新的ListView
 */
public class XListView extends ListView {

    private final PullRefresh pullRefresh;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullRefresh = new PullRefresh(context);
        // The header is added in the constructor, before any adapter can be set.
        addHeaderView(pullRefresh.header);
    }

    public void setXListViewListener(IXListViewListener listener) {
        pullRefresh.listener = listener;
    }

    /**
     * @param result Connment.REFRESH_SUCCEED 或 Connment.REFRESH_FAIL
     */
    public void stopRefresh(int result) {
        // The result is ignored, and the header resets the same way on success or failure.
        pullRefresh.stopRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When PullRefresh returns true, the list's own scrolling never sees the move.
        return pullRefresh.onTouchEvent(ev, getFirstVisiblePosition() == 0) || super.onTouchEvent(ev);
    }

    public interface IXListViewListener {
        void onRefresh();
    }
}
