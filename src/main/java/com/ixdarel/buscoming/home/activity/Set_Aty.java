/*
 * Shows the settings screen, with an entry that opens a popup at the bottom of the window and a
 * logout button. Login state lives in the shared preference "user_id", where "0" means signed out.
 * initView reads it once to show or hide the logout button, and logout writes "0" back before
 * closing the screen.
 */
package com.ixdarel.buscoming.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.home.dialog.Xzsxpl_Pop;
import com.ixdarel.buscoming.widget.TitleBar;
import com.talnevex.framework.utils.S;

/**
 * 设置
 *
 */
public class Set_Aty extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;

    private LinearLayout sxpl_LLyt;
    private Button exit_btn;
    private Xzsxpl_Pop xzsxpl_dailog;


    @Override
    protected void onInit(Bundle savedInstanceState) {
        setContentView(R.layout.set_aty);
        initView();
    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setLeftDrawable(R.mipmap.back);
        titleBar.setTitle("设置");

        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        sxpl_LLyt = (LinearLayout) findViewById(R.id.sxpl_LLyt);
        sxpl_LLyt.setOnClickListener(this);
        exit_btn = (Button) findViewById(R.id.exit_btn);
        exit_btn.setOnClickListener(this);

        // The default "0" makes a missing preference count as signed out, so the button is hidden
        // on first run.
        if (!"0".equals(S.getPrefString(this,"user_id","0"))){//说明此时正是登录状态
            exit_btn.setVisibility(View.VISIBLE);
        }else {//说明此时正是未登录状态
            exit_btn.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sxpl_LLyt:
                // A new popup is built on every click and anchored to the decor view at bottom
                // centre with no offset.
                xzsxpl_dailog = new Xzsxpl_Pop(this);
                xzsxpl_dailog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.exit_btn:
                toMsg("成功退出登录！");
                // Writes the same "0" that the visibility check treats as signed out, and empties
                // user_info as well.
                S.setPrefString(this, "user_id", "0");
                S.setPrefString(this, "user_info", "");
                // Closing right after logout matters because the button's visibility is only set
                // in initView and would not update on this screen.
                finish();
                break;
        }
    }
}
