/*
 * Unchecked exception that wraps the failure of a reflective call as its cause.
 */
package com.talnevex.framework.reflect;

/**
 * 反射调用异常
 */
public class ReflectException extends RuntimeException {

    private static final long serialVersionUID = 663038727503637969L;

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
