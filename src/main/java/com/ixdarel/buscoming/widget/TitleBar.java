/*
 * Provides a title bar inside a Toolbar, inflated from the title_toolbar layout. It has a left
 * area that by default closes the host Activity, a centre title or search field, and a right area
 * holding text or an icon. The constructor only inflates, and views are looked up in
 * onFinishInflate, which runs when the bar is created from an XML layout. Every setter needs those
 * lookups done first. Most setters make a part visible and then fill it.
 */
package com.ixdarel.buscoming.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarel.buscoming.R;

public class TitleBar extends Toolbar {
    private ImageButton ibDel;
    private TextView title_tv;
    public AutoCompleteTextView searchLine_actv;
    private LinearLayout right_LLyt;
    private TextView right_tv;
    private ImageButton ibLocal;
    private LinearLayout left_LLyt;
    private TextView left_tv;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.title_toolbar,this,true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        left_LLyt = (LinearLayout)findViewById(R.id.left_LLyt);
        left_tv = (TextView) findViewById(R.id.left_tv);

        title_tv = (TextView) findViewById(R.id.title_tv);
        searchLine_actv = (AutoCompleteTextView) findViewById(R.id.searchLine_actv);
        ibDel = (ImageButton) findViewById(R.id.ib_del);

        right_LLyt = (LinearLayout) findViewById(R.id.right_LLyt);
        right_tv = (TextView) findViewById(R.id.right_tv);
        ibLocal = (ImageButton) findViewById(R.id.ib_local);

        // The default back action casts the context, so the bar must sit in an Activity unless
        // setLeftBtnClickListener replaces this listener.
        left_LLyt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)getContext()).finish();
            }
        });

        ibDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the search also hides this clear button, and setShowDel shows it again.
                searchLine_actv.setText("");
                ibDel.setVisibility(GONE);
            }
        });

    }

    public void setTitle(String text){
        title_tv.setVisibility(VISIBLE);
        title_tv.setText(text);
    }

    /**
     * Switches to search mode, where the search field takes the place of the title and the left
     * area.
     */
    public void setShowSearch(){
        title_tv.setVisibility(GONE);
        left_LLyt.setVisibility(GONE);
        right_LLyt.setVisibility(VISIBLE);
        searchLine_actv.setVisibility(VISIBLE);
    }

    public void setShowDel(){
        ibDel.setVisibility(VISIBLE);
    }

    public void setTitleColor(int color){
        title_tv.setTextColor(color);
    }

    public void setLeftText(String text){
        left_tv.setVisibility(VISIBLE);
        left_tv.setText(text);
    }

    public void setLeftColor(int color){
        left_tv.setTextColor(color);
    }

    public void setLeftDrawable(int res){
        Drawable dwLeft = ContextCompat.getDrawable(getContext(),res);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size. Otherwise the bounds stay zero and the icon is not drawn.
        dwLeft.setBounds(0,0,dwLeft.getMinimumWidth(),dwLeft.getMinimumHeight());
        left_tv.setCompoundDrawables(dwLeft,null,null,null);
    }

    public void setLeftBtnClickListener(OnClickListener onClickListener){
        left_LLyt.setOnClickListener(onClickListener);
    }

    public void setRightTitleText(String text){
        right_LLyt.setVisibility(VISIBLE);
        right_tv.setVisibility(VISIBLE);
        right_tv.setText(text);
    }

    public void setRightTitleColor(int color){
        right_tv.setTextColor(color);
    }

    public void setRightTitleDrawable(int res){
        Drawable dwRight = ContextCompat.getDrawable(getContext(),res);
        dwRight.setBounds(0,0,dwRight.getMinimumWidth(),dwRight.getMinimumHeight());
        // The same bounds rule as the left drawable applies, and the icon is placed to the right
        // of the text.
        right_tv.setCompoundDrawables(null,null,dwRight,null);
    }

    /**
     * Hides the right text so only the icon fills the right area. setRightTitleText shows the text
     * again but leaves the icon visible.
     */
    public void setRightSrc(int res){
        right_LLyt.setVisibility(VISIBLE);
        right_tv.setVisibility(GONE);
        ibLocal.setImageResource(res);
        ibLocal.setVisibility(VISIBLE);
    }

    public void setRightTitleClickListener(OnClickListener onClickListener){
        right_LLyt.setOnClickListener(onClickListener);
    }
}
