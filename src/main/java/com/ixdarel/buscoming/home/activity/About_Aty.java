/*
 * Shows an about screen: a title bar whose left button closes the activity, two version labels and
 * three clickable entries. onInit sets the layout before initView looks up views, since
 * findViewById finds nothing until the layout is in place. Each click only passes a fixed label to
 * toMsg; none opens another screen.
 */
package com.ixdarel.buscoming.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.widget.TitleBar;

/**
 * 关于
 *
 */

public class About_Aty extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private TextView currentVersion_tv;
    private TextView newVersion_tv;
    private Button update_btn;
    private LinearLayout aboutUs_LLyt;
    private LinearLayout userAgreement_LLyt;


    @Override
    protected void onInit(Bundle savedInstanceState) {
        setContentView(R.layout.about_aty);
        initView();
    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitle("关于");
        titleBar.setLeftDrawable(R.mipmap.back);

        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        currentVersion_tv = (TextView) findViewById(R.id.currentVersion_tv);
        newVersion_tv = (TextView) findViewById(R.id.newVersion_tv);
        update_btn = (Button) findViewById(R.id.update_btn);
        update_btn.setOnClickListener(this);

        aboutUs_LLyt = (LinearLayout) findViewById(R.id.aboutUs_LLyt);
        aboutUs_LLyt.setOnClickListener(this);
        userAgreement_LLyt = (LinearLayout) findViewById(R.id.userAgreement_LLyt);
        userAgreement_LLyt.setOnClickListener(this);


        // Both labels receive the same getVersion value, so they always match; nothing here
        // fetches a newer version.
        currentVersion_tv.setText(getVersion());
        newVersion_tv.setText(getVersion());
    }


    @Override
    public void onClick(View view) {
        // Clicks from views other than these three ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.update_btn:
                toMsg("更新");
                break;
            case R.id.aboutUs_LLyt:
                toMsg("关于我们");
                break;
            case R.id.userAgreement_LLyt:
                toMsg("用户协议");
                break;
        }
    }
}
