/*
 * Fragment counterpart of the request frame: onCreateView inflates a frame with a toolbar and
 * progress, content, error and outside panes and caches them, and the same pane-switching and
 * toolbar helpers act on those cached views. It also drives lazy loading from setUserVisibleHint
 * and onViewCreated, where onFirstRefresh runs the first time the fragment is both visible and has
 * a view, and sets isHasLoad. Subclasses that return true from isHasToolbar get their own toolbar
 * installed as the host's action bar whenever they become visible. Several methods cast
 * getActivity to AppCompatActivity, so the host must be one.
 */
package com.talnevex.framework.ui.commpont;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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
 * 显示网络请求的Fragment
 */
public class BaseRequestFragment extends Fragment {
    private Toolbar toolbar;
    private ViewGroup requestProgress;
    private ViewGroup requestContainer;
    private ViewGroup outsideContainer;
    private ViewGroup requestError;
    // fragment可见性
    protected boolean isVisible = false;
    // 标志位，标志已经初始化完成
    protected boolean isViewReady = false;
    // 是否已被加载过一次
    protected boolean isHasLoad = false;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_base_request, container, false);
        requestProgress = (ViewGroup) rootView.findViewById(R.id.request_progress);
        requestContainer = (ViewGroup) rootView.findViewById(R.id.request_container);
        outsideContainer = (ViewGroup) rootView.findViewById(R.id.outsideContainer);
        requestError = (ViewGroup) rootView.findViewById(R.id.request_error);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // Marks the cached views as usable. onDestroyView clears this flag, and the toolbar and
        // first-refresh paths check it before touching any view.
        isViewReady = true;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.i(getClass().getSimpleName() + "onViewCreated");
        // Covers the case where the fragment became visible before its view existed; isHasLoad
        // keeps the first refresh to one run, and a recreated view installs its new toolbar.
        if (isVisible && isViewReady && !isHasLoad) {
            onFirstRefresh();
        } else if (isVisible && isHasToolbar()) {
            onTitleCreate(toolbar);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toolbar and containers belong to the destroyed view until onCreateView runs again.
        isViewReady = false;
    }

    /**
     * title 布局设定
     *
     * @param isBackHomeEnable     是否显示返回键
     * @param isUserSystemBackIcon 使用系统的返回图标
     * @param colorId              Toolbar的背景颜色
     */
    protected void setBackHomeEnable(boolean isBackHomeEnable, boolean isUserSystemBackIcon, @ColorRes int colorId) {
        // The cast fails unless the host is an AppCompatActivity. With the system icon, the up
        // arrow reaches onOptionsItemSelected only after onTitleCreate has called
        // setHasOptionsMenu(true); otherwise backHome inside this fragment's toolbar finishes the
        // host.
        final AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (isUserSystemBackIcon && appCompatActivity.getSupportActionBar() != null) {
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(isBackHomeEnable);
        } else {
            View back = toolbar.findViewById(R.id.backHome);
            back.setVisibility(isBackHomeEnable ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appCompatActivity.finish();
                }
            });
        }
        // Unlike the activity version, colorId must name a color resource, because it is resolved
        // with ContextCompat.getColor before being applied.
        getToolbar().setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * 自定义菜单
     *
     * @param drawableId 图标
     * @param listener   点击事件
     */
    public void setCustomMenu(@DrawableRes int drawableId, View.OnClickListener listener) {
        // The lookup is inside the cached toolbar, so onCreateView must have run. Visibility is
        // not changed, so an icon hidden by setCustomTextMenu stays hidden.
        ImageView customMenu = (ImageView) toolbar.findViewById(R.id.customMenu);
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
        // The icon and text menus are exclusive, so the icon is hidden before the text menu is
        // shown.
        toolbar.findViewById(R.id.customMenu).setVisibility(View.GONE);
        TextView customMenu = (TextView) toolbar.findViewById(R.id.customTextMenu);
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
        // The home item finishes the host activity rather than popping the fragment; every other
        // item falls through to the superclass.
        if (id == android.R.id.home) {
            getActivity().finish();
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
        // Searches this fragment's toolbar, not the activity's, and hides imgTitle so that only
        // the text title shows.
        TextView title = (TextView) toolbar.findViewById(R.id.textTitle);
        title.setText(textResId);
        title.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.imgTitle).setVisibility(View.GONE);
    }

    /**
     * 设置标题文字
     *
     * @param text 文字的字符串
     */
    public void setTitleText(CharSequence text) {
        TextView title = (TextView) toolbar.findViewById(R.id.textTitle);
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.imgTitle).setVisibility(View.GONE);
    }

    /**
     * fragment可见性变化回调
     *
     * @param isVisibleToUser fragment的可见性
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before the hooks run, so onVisible and onFirstRefresh see the new
        // value.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
            // isVisible is already true here, so the check reduces to whether the view is ready
            // and not yet loaded. For example, a page shown before its view exists skips this
            // check and loads later from onViewCreated.
            if (isVisible && isViewReady && !isHasLoad) {
                onFirstRefresh();
            }
        } else {
            // Becoming hidden only calls onInVisible, which is empty by default, and the toolbar
            // installed as the action bar stays in place.
            onInVisible();
        }
    }

    /**
     * 初始化toolbar
     */
    protected void onTitleCreate(Toolbar mToolbar) {
        // Replaces whatever action bar the host had with this fragment's toolbar and clears the
        // host's title. setHasOptionsMenu(true) routes menu clicks, including home, to this
        // fragment's onOptionsItemSelected.
        mToolbar.setVisibility(View.VISIBLE);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(mToolbar);
        appCompatActivity.setTitle("");
        setHasOptionsMenu(true);
    }

    /**
     * 当前的fragment中的activity的toolbar是否显示
     *
     * @return true则显示toolbar， false则，fragment对应的activity中的toolbar显示
     */
    protected boolean isHasToolbar() {
        // Because this returns false by default, the base fragment never reaches onTitleCreate,
        // and subclasses return true to take over the toolbar.
        return false;
    }

    /**
     * 首次可见且视图就绪时调用，子类可重写
     */
    protected void onFirstRefresh() {
        L.i("开始刷新");
        // Overrides must call super so this flag gets set; without it, every
        // setUserVisibleHint(true) with a ready view would run the first refresh again.
        isHasLoad = true;
        // On a first show with the view ready, onVisible has already installed the toolbar and
        // this repeats it; when reached from onViewCreated, this is the first install.
        if (isHasToolbar() && isViewReady) {
            onTitleCreate(toolbar);
        }
    }

    protected void onVisible() {
        // Called on every show, even before onCreateView has run, so the isViewReady check keeps
        // it from using a toolbar that is null or belongs to a destroyed view.
        if (isHasToolbar() && isViewReady) {
            onTitleCreate(toolbar);
        }
    }

    protected void onInVisible() {
    }

    /**
     * 根据宽度设定文字大小
     *
     * @param tv       TextView控件
     * @param maxWidth 设定的宽度
     * @param text     设定的文字
     */
    private void adjustTvTextSize(TextView tv, int maxWidth, String text) {
        // Uses the same shrink-to-fit as the activity. For example, a maxWidth of 200 with 8 px
        // padding on each side leaves 174 px, and the size then drops one pixel at a time until
        // the text measures at most 174.
        int avaiWidth = maxWidth - tv.getPaddingLeft()
                - tv.getPaddingRight() - 10;
        if (avaiWidth > 0) {
            TextPaint tp = new TextPaint(tv.getPaint());
            float trySize = tp.getTextSize();
            while (tp.measureText(text) > avaiWidth) {
                // Each pass changes only the copied paint; the TextView is updated once, after the
                // loop.
                trySize -= 1;
                tp.setTextSize(trySize);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }

    /**
     * 设定进度条的文字
     *
     * @param text 显示的 文字
     */
    public void setProgressText(String text) {
        V.setText(requestProgress, text, R.id.progress_text);
    }

    public void setContentView(int layoutResID) {
        // getActivity supplies the inflater context, so this must run while the fragment is
        // attached and after onCreateView has set requestContainer. Repeated calls add views
        // beside the earlier ones.
        LayoutInflater private_inflater = LayoutInflater.from(getActivity());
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
        // Added views stack up here, and the pane switchers never hide the outside container.
        LayoutInflater private_inflater = LayoutInflater.from(getActivity());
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
        // Each branch leaves exactly one pane visible and hides the error pane without a fade.
        if (flag) {
            if (animate) {
                requestProgress.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                requestContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            } else {
                // Without animation, running fades are cancelled so that the panes change at once.
                requestProgress.clearAnimation();
                requestContainer.clearAnimation();
            }
            requestProgress.setVisibility(View.GONE);
            requestContainer.setVisibility(View.VISIBLE);
            requestError.setVisibility(View.GONE);
        } else {
            if (animate) {
                requestProgress.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                requestContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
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
        // Called through the listener that setErrorTextShow installs on the error pane; subclasses
        // override it to retry the request.
        L.i("重新加载数据");
    }

    /**
     * 如果空布局需要点击事件
     */
    protected void onEmptyClick() {
        L.i("数据为空的点击行为");
    }

    /**
     * 显示错误布局并设定文字
     *
     * @param text 错误提示文字
     */
    public void setErrorTextShow(String text, boolean animate) {
        // A new listener replaces the previous one on each call.
        requestError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorClick();
            }
        });
        // Null or empty text keeps the pane's current message.
        if (!TextUtils.isEmpty(text)) {
            V.setText(requestError, text, R.id.errorText);
        }
        showError(animate);
    }

    /**
     * 是否为正常显示的布局
     */
    public boolean isContentShow() {
        // True only while the content pane is visible, and false in the loading or error state.
        return requestContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示错误布局
     */
    private void showError(boolean animate) {
        // When animated, progress fades out and error fades in; the content pane is hidden without
        // a fade in either case.
        if (animate) {
            requestProgress.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                    android.R.anim.fade_out));
            requestError.startAnimation(AnimationUtils.loadAnimation(getActivity(),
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
