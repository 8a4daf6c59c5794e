/*
 * An ExpandableListView with the shared pull-to-refresh header. The constructor adds the header as
 * a list header, and touches go to PullRefresh first; they reach the normal list handling only
 * when PullRefresh does not consume them.
 */
package com.ixdarel.buscoming.widget.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

/**
 * 可下拉刷新的ExpandableListView
 */
public class XExpandableListView extends ExpandableListView {

    private final PullRefresh pullRefresh;

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullRefresh = new PullRefresh(context);
        addHeaderView(pullRefresh.header);
    }

    public void setXListViewListener(IXListViewListener listener) {
        pullRefresh.listener = listener;
    }

    /**
     * @param result Connment.REFRESH_SUCCEED 或 Connment.REFRESH_FAIL
     */
    public void stopRefresh(int result) {
        // The result code is not used, and every call just collapses the header.
        pullRefresh.stopRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The first visible position being 0 means the header row is showing, which is what counts
        // as being at the top.
        return pullRefresh.onTouchEvent(ev, getFirstVisiblePosition() == 0) || super.onTouchEvent(ev);
    }

    /**
     * Extending XListView's listener lets either list's callback type fit the shared field.
     */
    public interface IXListViewListener extends XListView.IXListViewListener {
    }
}
