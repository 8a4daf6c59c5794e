/*
 * Implements the header of a pull-to-refresh list: a container whose height grows as the list is
 * pulled, a hint text, and an icon that spins while refreshing. A caller sets the height through
 * setVisiableHeight and moves between the normal, ready and refreshing states through setState.
 */
package com.ixdarel.buscoming.widget.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarel.buscoming.R;

public class XListViewHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private int mState = STATE_NORMAL;

    private LinearLayout mContainer;
    private TextView mHintTextView;
    private RotateAnimation refreshingAnimation;
    private ImageView mStateView;

    private final int ROTATE_ANIM_DURATION = 180;
    public XListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The container starts at zero height and stays hidden until a height is set.
        LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,0);
        // Inflated without a parent, so the layout params passed to addView apply.
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        addView(mContainer,lp);
        // Bottom gravity keeps the content pinned to the bottom edge as the height grows.
        setGravity(Gravity.BOTTOM);
        mHintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        mStateView = (ImageView) findViewById(R.id.xlistview_complete);
        refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context,R.anim.rotating);
        refreshingAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

    }

    public  void setState(int state){
        // Setting the current state again does nothing, so the rotation is not restarted on each
        // call.
        if(state != mState){
            // The icon is hidden on every change and shown again only in the refreshing case
            // below.
            mStateView.setVisibility(GONE);
            if (state == STATE_REFRESHING){
                mStateView.setImageResource(R.mipmap.refreshing);
                mStateView.startAnimation(refreshingAnimation);
            }else{
                mStateView.setVisibility(GONE);
                mStateView.clearAnimation();
            }

            switch (state){
                case STATE_NORMAL:
                    mHintTextView.setText("下拉刷新");
                    break;
                case STATE_READY:
                    if (mState != STATE_READY){
                        mHintTextView.setText("松开刷新数据");
                    }
                    break;

                case STATE_REFRESHING:
                    mStateView.setVisibility(VISIBLE);
                    mHintTextView.setText("正在加载...");
                    break;

                default:
                    break;
            }

            mState = state;
        }
    }

    public void setVisiableHeight(int height){
        // Negative heights are clamped, so -30 becomes 0 and leaves the header collapsed.
        if (height < 0){
            height = 0;
        }

        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisiableHeight(){
        // Returns the last height that was set, not a measured size.
        return mContainer.getLayoutParams().height;
    }
}
