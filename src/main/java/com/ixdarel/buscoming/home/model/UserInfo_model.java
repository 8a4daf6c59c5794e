// Answer of /app/sms/verify: msg, the signed-in user's id (data.USER_ID) and phone (data.PHONE).
package com.ixdarel.buscoming.home.model;

public class UserInfo_model {

    /**
     * Home_Aty parses the "user_info" preference as this class, so a change to its shape must
     * still read stored values.
     */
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
         * Named as the JSON key, so Gson fills it without annotations.
         */
        private String USER_ID;

        public String getUSER_ID() {
            return USER_ID;
        }

        /**
         * The signed-in phone, shown as the user's name in the home screen's menu.
         */
        private String PHONE;

        public String getPHONE() {
            return PHONE;
        }
    }
}
