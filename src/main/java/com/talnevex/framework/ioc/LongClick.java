/*
 * Works like Click but for long presses; the method's result is returned from onLongClick, so the
 * method must return boolean.
 */
package com.talnevex.framework.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LongClick {
    int[] value();
}
