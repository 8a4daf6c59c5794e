/*
 * Checked exception with a message; in this package it shadows java.lang.Error.
 */
package com.talnevex.framework.callback;

public class Error extends Exception {
    public Error(String message) {
        super(message);
    }
}
