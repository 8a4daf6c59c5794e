/*
 * Adapts HttpCallback so both outcomes reach one onResult(code, json), with the code parsed from
 * the JSON's code field through BaseResult.
 */
package com.ixdarel.buscoming.http;

import com.ixdarel.buscoming.http.result.BaseResult;

public abstract class SimpleHttpCallback implements HttpCallback {


    @Override
    public void onError(String error) {
        // If parsing fails, the catch returns, but the finally block still runs, so onResult
        // receives code 0 and the raw error text.
        int code = 0;
        try {
            BaseResult o = GsonManager.getGson().fromJson(error, BaseResult.class);
            code = Integer.parseInt(o.getCode());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            onResult(code, error);
        }
    }

    @Override
    public void onRequestComplete(String result) {
        BaseResult o = GsonManager.getGson().fromJson(result, BaseResult.class);
        onResult(Integer.parseInt(o.getCode()), result);
    }

    public abstract void onResult(int code, String json);
}
