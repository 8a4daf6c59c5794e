/*
 * Wraps every screen built on it in a shared frame that holds a toolbar, three swappable panes for
 * progress, content and error, and an outside container beneath them. onCreate installs that frame
 * and caches the panes, and every other method relies on it having run first. The overridden
 * setContentView inflates the subclass layout into the content pane instead of replacing the
 * frame. setContentShow and the error methods switch panes, and each switch leaves exactly one of
 * the three visible. Toolbar helpers set the back button, the title and a right-hand icon or text
 * menu inside the frame's toolbar.
 */
package com.talnevex.framework.ui.commpont;

import android.os.Bundle;
import android.support.annotation.AnyRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnevex.framework.R;
import com.talnevex.framework.utils.L;
import com.talnevex.framework.utils.V;

/**
 * 显示网络请求过程的Activity
 */
public class BaseRequestActivity extends BaseActivity {
    private Toolbar toolbar;
    /**
     * These panes are looked up once in onCreate, and all later methods use these references
     * rather than searching again.
     */
    private ViewGroup requestProgress;
    private ViewGroup requestContainer;
    private ViewGroup outsideContainer;
    private ViewGroup requestError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.setContentView is called explicitly because the override below inflates into
        // requestContainer, which is still null at this point and would fail.
        super.setContentView(R.layout.activity_base_request);
        requestProgress = (ViewGroup) findViewById(R.id.request_progress);
        requestContainer = (ViewGroup) findViewById(R.id.request_container);
        outsideContainer = (ViewGroup) findViewById(R.id.outsideContainer);
        requestError = (ViewGroup) findViewById(R.id.request_error);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The frame's toolbar becomes the support action bar, so getSupportActionBar in
        // setBackHomeEnable and the home item in onOptionsItemSelected refer to it. The empty
        // title keeps the activity label off the bar, and setTitleText fills the toolbar's own
        // title views instead.
        setSupportActionBar(toolbar);
        setTitle("");
    }

    /**
     * title 布局设定
     *
     * @param isBackHomeEnable     是否显示返回键
     * @param isUserSystemBackIcon 使用系统的返回图标
     * @param resId                Toolbar的背景资源
     */
    protected void setBackHomeEnable(boolean isBackHomeEnable, boolean isUserSystemBackIcon, @AnyRes int resId) {
        // With the system icon requested, the up arrow is toggled and its clicks arrive in
        // onOptionsItemSelected as android.R.id.home. Otherwise, or when there is no action bar,
        // the layout's backHome view is shown or hidden and finishes the activity directly.
        if (isUserSystemBackIcon && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isBackHomeEnable);
        } else {
            View back = findViewById(R.id.backHome);
            back.setVisibility(isBackHomeEnable ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The background is applied in both branches and uses setBackgroundResource, so resId may
        // name a color or a drawable resource.
        getToolbar().setBackgroundResource(resId);
    }

    /**
     * 自定义菜单
     *
     * @param drawableId 图标
     * @param listener   点击事件
     */
    public void setCustomMenu(@DrawableRes int drawableId, View.OnClickListener listener) {
        // Only the icon and the listener change, not the visibility, so an icon hidden by an
        // earlier setCustomTextMenu call stays hidden.
        ImageView customMenu = (ImageView) findViewById(R.id.customMenu);
        customMenu.setImageResource(drawableId);
        customMenu.setOnClickListener(listener);
    }


    /**
     * 右上角设定文字按钮
     *
     * @param menuText 菜单文字
     * @param listener 事件监听
     */
    public void setCustomTextMenu(String menuText, View.OnClickListener listener) {
        // The icon menu and the text menu are exclusive, so the icon is hidden before the text
        // menu is shown.
        findViewById(R.id.customMenu).setVisibility(View.GONE);
        TextView customMenu = (TextView) findViewById(R.id.customTextMenu);
        customMenu.setVisibility(View.VISIBLE);
        customMenu.setText(menuText);
        customMenu.setOnClickListener(listener);
    }

    /**
     * 右上角设定文字按钮
     *
     * @param menuText 菜单文字
     * @param listener 事件监听
     */
    public void setCustomTextMenu(String menuText, int color, View.OnClickListener listener) {
        findViewById(R.id.customMenu).setVisibility(View.GONE);
        TextView customMenu = (TextView) findViewById(R.id.customTextMenu);
        // color is passed straight to setTextColor, so it must be a resolved color value, not a
        // resource id.
        customMenu.setTextColor(color);
        customMenu.setVisibility(View.VISIBLE);
        customMenu.setText(menuText);
        customMenu.setOnClickListener(listener);
    }

    /**
     * @return 获取Toolbar
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        // The up arrow enabled through setBackHomeEnable finishes the activity and reports the
        // event as consumed; every other item falls through to the superclass.
        if (id == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * 设置标题文字
     *
     * @param textResId 文字的字符串id
     */
    public void setTitleText(@StringRes int textResId) {
        // Text and image titles share the toolbar, so showing the text title hides imgTitle.
        TextView title = (TextView) findViewById(R.id.textTitle);
        title.setText(textResId);
        title.setVisibility(View.VISIBLE);
        findViewById(R.id.imgTitle).setVisibility(View.GONE);
    }

    /**
     * Same as the resource overload, but it takes text built at run time.
     */
    public void setTitleText(CharSequence cs) {
        TextView title = (TextView) findViewById(R.id.textTitle);
        title.setText(cs);
        title.setVisibility(View.VISIBLE);
        findViewById(R.id.imgTitle).setVisibility(View.GONE);
    }

    /**
     * 根据宽度设定文字大小
     *
     * @param tv       TextView控件
     * @param maxWidth 设定的宽度
     * @param text     设定的文字
     */
    private void adjustTvTextSize(TextView tv, int maxWidth, String text) {
        // The available width is maxWidth minus both paddings and a further 10 pixels. For
        // example, a maxWidth of 300 with 12 px padding on each side leaves 266.
        int avaiWidth = maxWidth - tv.getPaddingLeft()
                - tv.getPaddingRight() - 10;
        if (avaiWidth > 0) {
            // Measuring is done on a copy of the view's paint, so the view's own text size changes
            // only once, at the end.
            TextPaint tp = new TextPaint(tv.getPaint());
            float trySize = tp.getTextSize();
            // The loop starts from the current size and drops one pixel per pass until the text
            // measures at most the available width, so text that already fits keeps its size.
            while (tp.measureText(text) > avaiWidth) {
                trySize -= 1;
                tp.setTextSize(trySize);
            }
            // The result is set in raw pixels, which are the same units that TextPaint measured
            // in.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }

    /**
     * 设定进度条的文字
     *
     * @param text 显示的 文字
     */
    public void setProgressText(String text) {
        // Only the progress pane's text changes here; its visibility is controlled by
        // setContentShow.
        V.setText(requestProgress, text, R.id.progress_text);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The content pane is passed as the parent so the inflated view gets its layout params,
        // but the view is attached separately. A second call therefore adds another view beside
        // the first instead of replacing it, and the content pane is then made the only visible
        // pane.
        LayoutInflater private_inflater = LayoutInflater.from(this);
        View view = private_inflater.inflate(layoutResID, requestContainer,
                false);
        requestContainer.addView(view);
        requestProgress.setVisibility(View.GONE);
        requestContainer.setVisibility(View.VISIBLE);
        requestError.setVisibility(View.GONE);
    }

    /**
     * 设置最底层的无法覆盖的内容布局
     *
     * @param layoutResId 填充布局
     */
    public void setOutContentView(int layoutResId) {
        // Repeated calls stack views here too. None of the pane switchers touches
        // outsideContainer, so whatever is added here stays visible across loading, content and
        // error states.
        LayoutInflater private_inflater = LayoutInflater.from(this);
        View view = private_inflater.inflate(layoutResId, outsideContainer,
                false);
        outsideContainer.addView(view);
    }

    /**
     * 是否可以显示或者隐藏正常的显示布局
     *
     * @param flag    true 显示正常 false 显示进度等待
     * @param animate 是否动画显示
     */
    public void setContentShow(boolean flag, boolean animate) {
        // Showing content fades progress out and content in; in both branches the error pane is
        // hidden without a fade.
        if (flag) {
            if (animate) {
                requestProgress.startAnimation(AnimationUtils.loadAnimation(
                        this, android.R.anim.fade_out));
                requestContainer.startAnimation(AnimationUtils.loadAnimation(
                        this, android.R.anim.fade_in));
            } else {
                // Without animation, any fade still running from an earlier switch is cancelled,
                // so the panes jump straight to their new state.
                requestProgress.clearAnimation();
                requestContainer.clearAnimation();
            }
            requestProgress.setVisibility(View.GONE);
            requestContainer.setVisibility(View.VISIBLE);
            requestError.setVisibility(View.GONE);
        } else {
            // This is the loading state, in which progress fades in over the content as it fades
            // out.
            if (animate) {
                requestProgress.startAnimation(AnimationUtils.loadAnimation(
                        this, android.R.anim.fade_in));
                requestContainer.startAnimation(AnimationUtils.loadAnimation(
                        this, android.R.anim.fade_out));
            } else {
                requestProgress.clearAnimation();
                requestContainer.clearAnimation();
            }
            requestProgress.setVisibility(View.VISIBLE);
            requestContainer.setVisibility(View.GONE);
            requestError.setVisibility(View.GONE);
        }
    }

    /**
     * 点击重新加载的方法
     */
    protected void onErrorClick() {
        // Runs when the error pane is tapped. The listener is installed only by setErrorTextShow
        // and showErrorCommon, not by setCustomEmptyShow.
        L.i("重新加载数据");
    }

    /**
     * 如果空布局需要点击事件
     */
    protected void onEmptyClick() {
        L.i("数据为空的点击行为");
    }

    /**
     * 设置显示的错误布局
     */
    public void showErrorCommon() {
        // Empty text skips the text update in setErrorTextShow, so the pane keeps its current
        // message, and the switch is animated.
        setErrorTextShow("", true);
    }

    /**
     * 显示错误布局并设定文字
     *
     * @param text 错误提示文字
     */
    public void setErrorTextShow(String text, boolean animate) {
        // The listener covers the whole error pane and is replaced on each call.
        requestError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorClick();
            }
        });
        // Null or empty text leaves the current message in place.
        if (!TextUtils.isEmpty(text)) {
            V.setText(requestError, text, R.id.errorText);
        }
        showError(animate);
    }

    /**
     * 是否为正常显示的布局
     */
    public boolean isContentShow() {
        // Reads visibility directly, so it is true after setContentView or setContentShow(true,
        // ...) and false while progress or error is showing.
        return requestContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示自定义的布局
     *
     * @param errorView 自定义错误显示
     */
    public void setCustomEmptyShow(View errorView, boolean animate) {
        // A null view keeps the pane's current children, while a non-null view replaces all of
        // them. No listener is set here, so taps reach onErrorClick only if setErrorTextShow
        // installed one earlier on this pane.
        if (errorView != null) {
            requestError.removeAllViews();
            requestError.addView(errorView);
        }
        showError(animate);
    }

    /**
     * 显示错误布局
     */
    private void showError(boolean animate) {
        // Shared by both error entry points: progress fades out and error fades in, while the
        // content pane is hidden without a fade.
        if (animate) {
            requestProgress.startAnimation(AnimationUtils.loadAnimation(this,
                    android.R.anim.fade_out));
            requestError.startAnimation(AnimationUtils.loadAnimation(this,
                    android.R.anim.fade_in));
        } else {
            requestProgress.clearAnimation();
            requestError.clearAnimation();
        }
        requestProgress.setVisibility(View.GONE);
        requestContainer.setVisibility(View.GONE);
        requestError.setVisibility(View.VISIBLE);
    }
}
