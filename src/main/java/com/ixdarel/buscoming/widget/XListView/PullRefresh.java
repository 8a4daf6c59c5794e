/*
 * Pull-to-refresh logic shared by XListView and XExpandableListView. Each list owns one
 * PullRefresh, adds its header, and passes every touch here along with whether the first row is
 * showing. Moves made at the top grow the header, and a release past refreshHeight calls the
 * listener once and holds the header open. stopRefresh collapses the header again, and until then
 * the refreshing flag blocks new pulls and releases.
 */
package com.ixdarel.buscoming.widget.XListView;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 下拉刷新：XListView和XExpandableListView共用的头部与触摸处理。
 * 列表在顶部时下拉拉出头部，拉过头部高度后松开即刷新。
 */
class PullRefresh {

    /** 手指移动距离与头部拉出高度之比 */
    private static final float OFFSET_RADIO = 1.8f;

    final XListViewHeader header;
    /**
     * This is the height in pixels the header must pass to trigger a refresh, 60 dp; at density 2
     * that is 120 px.
     */
    private final int refreshHeight;
    XListView.IXListViewListener listener;
    private boolean refreshing = false;
    private float lastY = -1;

    PullRefresh(Context context) {
        header = new XListViewHeader(context);
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * @param atTop 列表是否显示在第一项
     * @return 是否消费了这次触摸
     */
    boolean onTouchEvent(MotionEvent ev, boolean atTop) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance since the previous event, positive when the finger moves down.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (atTop && !refreshing && (header.getVisiableHeight() > 0 || deltaY > 0)) {
                    // The header changes by the move divided by 1.8, so a 90 px drag adds 50 px;
                    // upward moves shrink it while it is open.
                    header.setVisiableHeight((int) (header.getVisiableHeight() + deltaY / OFFSET_RADIO));
                    header.setState(header.getVisiableHeight() > refreshHeight
                            ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
                    // The event is consumed so the list does not scroll while the header is being
                    // pulled.
                    return true;
                }
                break;
            // Up, cancel and any other action end the gesture.
            default:
                lastY = -1;
                if (!refreshing && header.getVisiableHeight() > refreshHeight) {
                    refreshing = true;
                    header.setState(XListViewHeader.STATE_REFRESHING);
                    // The header snaps to exactly refreshHeight while the refresh runs.
                    header.setVisiableHeight(refreshHeight);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    // A release short of refreshHeight closes the header without refreshing.
                    header.setVisiableHeight(0);
                }
                break;
        }
        return false;
    }

    /**
     * 结束刷新，收起头部；任意线程可调用
     */
    void stopRefresh() {
        // Posting to the header's view queue runs the reset on the UI thread, which is why any
        // thread may call this.
        header.post(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                header.setState(XListViewHeader.STATE_NORMAL);
                header.setVisiableHeight(0);
            }
        });
    }
}
