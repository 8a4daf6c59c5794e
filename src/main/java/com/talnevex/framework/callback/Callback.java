/*
 * Receives either a result through onSuccess or an Error through onError.
 */
package com.talnevex.framework.callback;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(Error error);
}
