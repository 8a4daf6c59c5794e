/*
 * Phone-number login screen: the user enters a number, requests an SMS code, then submits that
 * code to log in. Tapping the code button with a valid number enables the login button, starts a
 * 60-second countdown that locks the code button, and posts the number to HttpConstants.SEND_URL.
 * The code returned in that response is kept in the code field. Login proceeds only when the typed
 * code equals the stored code and the terms box is checked; the number and code are then posted to
 * HttpConstants.VERIFY_URL. A successful reply is handed to S.setPrefString and the screen closes.
 */
package com.ixdarel.buscoming.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.comomm.HttpConstants;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.home.model.UserInfo_model;
import com.ixdarel.buscoming.home.model.VerifyCode_model;
import com.google.gson.Gson;
import com.talnevex.framework.utils.S;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Login_Aty extends BaseActivity implements View.OnClickListener,TextWatcher{

    private EditText telphone_et,code_et;
    private Button getCode_btn,login_btn;
    /**
     * Counts down from 60 s in 1 s steps after each valid code request; see TimeCount.
     */
    private TimeCount time;
    private CheckBox cbService;
    private OkHttpClient client;
    //验证码
    private String code = "";
    private TextView tvService,tvBack,tvDel;
    private static final String PHONE_REGISTER_WRONG = "手机号码输入有误";
    private static final String PHONE_REGISTER_EMPTY = "手机号码不能为空";
    /**
     * checkPhoneInput accepts a number that matches any of these three patterns. For example,
     * 13812345678 matches CM_NUM because 138 falls in 13[4-9] and is followed by eight digits.
     */
    private static final String CM_NUM = "^((13[4-9])|(147)|(15[0-2,7-9])|(178)|(18[2-4,7-8]))\\d{8}|(1705)\\d{7}$";
    private static final String CU_NUM = "^((13[0-2])|(145)|(15[5-6])|(176)|(18[5,6]))\\d{8}|(1709)\\d{7}$";
    private static final String CT_NUM = "^((133)|(153)|(177)|(18[0,1,9]))\\d{8}|(1700)\\d{7}$";

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.login_aty);
        TAG = "===Login_Aty===";
        LogOut("登录界面启动", TAG);
        initView();
    }


    private void initView(){

       toMsg("您还未登录，请先登录~");
        telphone_et = (EditText) findViewById(R.id.telphone_et);
        telphone_et.addTextChangedListener(this);
        code_et = (EditText) findViewById(R.id.code_et);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvBack.setOnClickListener(this);
        tvDel = (TextView) findViewById(R.id.tv_del);
        tvDel.setOnClickListener(this);
        getCode_btn = (Button) findViewById(R.id.getCode_btn);
        getCode_btn.setOnClickListener(this);
        login_btn = (Button) findViewById(R.id.login_btn);
        login_btn.setOnClickListener(this);

        cbService = (CheckBox) findViewById(R.id.cb_service);
        tvService = (TextView) findViewById(R.id.tv_service);
        tvService.setOnClickListener(this);

        // 60000 ms in total with a tick every 1000 ms, giving about one label update per remaining
        // second.
        time = new TimeCount(60000, 1000);

        //开始禁用登录按钮
        login_btn.setEnabled(false);
        login_btn.setClickable(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_del://清除账号
                telphone_et.setText("");
                break;
            case R.id.tv_service:
                toMsg("====服务条款===");
                break;
            case R.id.getCode_btn:
                String phone = telphone_et.getText().toString().trim();
                // Only a number that passes the checks enables login and starts the countdown. The
                // countdown starts before the request is sent, so the button locks even if sending
                // then fails.
                if (checkPhoneInput(phone)){
                    //开启登录按钮
                    login_btn.setEnabled(true);
                    login_btn.setClickable(true);
                    time.start();
                    onGetCode();
                }

                break;
            case  R.id.login_btn:
                String tel = telphone_et.getText().toString().trim();
                if (checkPhoneInput(tel)){
                    // The checks run in order: empty code, mismatch with the stored code, then an
                    // unchecked terms box. onLogin runs only when all three pass.
                    if (TextUtils.isEmpty(code_et.getText().toString())){
                        toMsg("请输入验证码!");
                    }else if (!code.equals(code_et.getText().toString().trim())){
                        toMsg("验证码错误!");
                    }else {
                        if (!cbService.isChecked()){
                            toMsg("请先阅读服务条款！");
                            return;
                        }
                        onLogin();
                    }

                }

                break;
        }
    }

    //获取短信验证码
    private void onGetCode(){

        // A new client is built for each request and stored in client, replacing the previous one.
        client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("phone", telphone_et.getText().toString().trim())
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.SEND_URL)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's background thread because string() blocks on
                // I/O. Only the finished text is passed on to the UI thread.
                final String string = response.body().string();
               // the body carries the verification code, so only the status is logged
               LogOut("response code: " + response.code(), TAG);
                // Toasts and the write to code happen inside runOnUiThread, so they run on the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       if (response.isSuccessful()){
                           Gson gson = new Gson();
                           VerifyCode_model codeData = gson.fromJson(string, VerifyCode_model.class);
                           // code is set only when the msg field equals the success text. Any
                           // other reply leaves the previous value in place.
                           if ("成功".equals(codeData.getMsg())) {
                               toMsg("发送成功");
                              code = codeData.getData().getVerify();
                           }
                       }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("====onFailure=====", TAG);
                toMsg("发送失败");
            }
        });
    }

    private void  onLogin(){
        client = new OkHttpClient();
        // Sends the trimmed number and the typed code. The server's msg field decides whether the
        // reply is kept.
        FormBody body = new FormBody.Builder()
                .add("phone", telphone_et.getText().toString().trim())
                .add("verify", code_et.getText().toString().trim())
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.VERIFY_URL)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
               final String string = response.body().string();
                LogOut(string, TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()){
                            Gson gson = new Gson();
                            UserInfo_model userData = gson.fromJson(string, UserInfo_model.class);
                            if ("成功".equals(userData.getMsg())) {
                                toMsg("登录成功");
                                //本地保存用户信息
                                S.setPrefString(Login_Aty.this, "user_info",string);
                                // The raw JSON goes under the key user_info and the user id under
                                // user_id before the screen closes.
                                S.setPrefString(Login_Aty.this, "user_id",userData.getData().getUSER_ID());
                                finish();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("====onFailure=====", TAG);
                toMsg("请求失败");
            }
        });
    }


    //验证手机输入号码的合法性
    private boolean checkPhoneInput(String phoneNumber) {
        boolean isCheck = false;
        // Empty input shows the empty-number message. Input that fails the patterns or is not 11
        // characters long shows the wrong-number message. Only input that passes every check
        // returns true.
        if (phoneNumber.isEmpty() || phoneNumber.equals("") || phoneNumber == null) {
            toMsg(PHONE_REGISTER_EMPTY);
        } else {
            if (phoneNumber.matches(CM_NUM) || phoneNumber.matches(CT_NUM) || phoneNumber.matches(CU_NUM)) {
                if (phoneNumber.length() == 11) {
                    isCheck = true;
                } else {
                    toMsg(PHONE_REGISTER_WRONG);
                }
            } else {
                toMsg(PHONE_REGISTER_WRONG);
            }
        }
        return isCheck;
    }



    /**
     * Drives the code button: while ticking it stays disabled and shows whole seconds left, so
     * 45000 ms remaining shows 45秒. On finish it is re-enabled with retry text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getCode_btn.setText("重新验证");
            getCode_btn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            getCode_btn.setEnabled(false);
            getCode_btn.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the clear button only while the trimmed number is non-empty, so whitespace alone
        // keeps it hidden. INVISIBLE keeps its layout space.
        String tel = telphone_et.getText().toString().trim();
        if (tel.length() > 0) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.INVISIBLE);
        }
    }
}
