// Answer that only says how a request went (e.g. /app/deleteBusCollection): msg is "成功" on success,
// otherwise a message to show.
package com.ixdarel.buscoming.home.model;

public class Result_model {

    /**
     * msg is null when the answer has no "msg" key, so compare with "成功".equals(msg).
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
