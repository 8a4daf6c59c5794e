/*
 * Builds a toolbar whose content comes from the toolbar_control layout, inflated into itself, with
 * child views bound by ButterKnife. The title is read from the title_text XML attribute at
 * construction and can be replaced later. The setters show or hide the back button, attach a
 * shared click listener and drive the search field.
 */
package com.ixdarel.buscoming.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdarel.buscoming.R;

public class ToolbarControl extends android.support.v7.widget.Toolbar {
    private static final String TAG = ToolbarControl.class.getSimpleName();
    private String titleText;
    @BindView(R.id.v_status_bar_bg)
    public View barBg;
    @BindView(R.id.toolbar_left_button1)
    public ImageView leftButton;
    @BindView(R.id.toolbar_left_button2)
    ImageView leftButton2;
    @BindView(R.id.toolbar_right_button1)
    public ImageView rightButton;
    @BindView(R.id.toolbar_right_text)
    public TextView rightText;
    @BindView(R.id.toolbar_title1)
    public TextView titleTextView;
    @BindView(R.id.Searchline)
    AutoCompleteTextView Searchline;

    public ToolbarControl(Context context) {
        super(context);
        init(context, null);
    }

    public ToolbarControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaches the inflated children to this toolbar. Binding has to come after this, or the
        // annotated fields stay null.
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_control, this, true);
        ButterKnife.bind(this, view);
        // Zero insets let the inflated layout span the full width instead of leaving the default
        // start gap.
        this.setContentInsetsRelative(0, 0);
        // attrs is null when the one-argument constructor is used, and then every attribute reads
        // as unset.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.ToolbarControl, 0, 0);
        // Null when unset, which leaves the title empty.
        titleText = typedArray.getString(R.styleable.ToolbarControl_title_text);
        titleTextView.setText(titleText);
        // The typed array must be recycled after the last read.
        typedArray.recycle();
    }

    public void setTitle(String titleStr) {
        if (titleTextView != null) {
            titleTextView.setText(titleStr);
        }
    }

    /**
     * Gives both left buttons the same listener. A null listener is ignored, so any earlier
     * listener stays.
     */
    public void setBackButtonOnClickListerner(OnClickListener listerner) {
        if (leftButton != null && listerner != null) {
            leftButton.setOnClickListener(listerner);
        }
        if (leftButton2 != null && listerner != null) {
            leftButton2.setOnClickListener(listerner);
        }
    }

    public void setBackButtonVisiale(int visiale) {
        if (leftButton != null) {
            leftButton.setVisibility(visiale);
        }
    }

    /**
     * The search-field methods skip the null check and rely on init having bound Searchline.
     */
    public void setEtVisable(int visable) {
        Searchline.setVisibility(visable);
    }

    public void setEtchanglistener(TextWatcher watcher) {
        Searchline.addTextChangedListener(watcher);
    }

    public void setEtonFocus() {
        Searchline.requestFocus();
    }

    public void setEtHint(String s) {
        Searchline.setHint(s);
    }

    public void setEtFocus(OnFocusChangeListener listener) {
        Searchline.setOnFocusChangeListener(listener);
    }
}
