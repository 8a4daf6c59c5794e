/*
 * Holds the response's code field as text, which callers parse.
 */
package com.ixdarel.buscoming.http.result;

public class BaseResult {

    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
