/*
 * Runnable that passes the value from setResult, or null if unset, to onResult when run; setResult
 * chains.
 */
package com.talnevex.framework.callback;

public abstract class WorkResult<T> implements Runnable {
    private T result;

    public WorkResult<T> setResult(T t) {
        this.result = t;
        return this;
    }

    @Override
    public void run() {
        onResult(result);
    }

    protected abstract void onResult(T t);
}
