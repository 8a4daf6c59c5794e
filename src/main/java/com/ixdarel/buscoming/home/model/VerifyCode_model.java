// Answer of /app/sms/send: msg and the sign-in code sent to the phone (data.verify).
package com.ixdarel.buscoming.home.model;

public class VerifyCode_model {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * The code is kept as a String, so a code like "0427" keeps its leading zero.
         */
        private String verify;

        public String getVerify() {
            return verify;
        }
    }
}
