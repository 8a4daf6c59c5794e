/*
 * Extends BaseResult with a typed result payload read alongside the code.
 */
package com.ixdarel.buscoming.http.result;

public class Result<T> extends BaseResult {

    T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

}
