/*
 * Runtime field annotation with one flag, autoIncrement, which stays false unless the annotation
 * sets it true.
 */
package com.talnevex.framework.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ID {
    boolean autoIncrement() default false;
}
