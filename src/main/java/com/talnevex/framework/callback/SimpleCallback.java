/*
 * Callback that hands error text to L.i; subclasses write only onSuccess.
 */
package com.talnevex.framework.callback;

import com.talnevex.framework.utils.L;

public abstract class SimpleCallback<T> implements Callback<T> {
    @Override
    public void onError(Error error) {
        L.i(error.toString());
    }
}
