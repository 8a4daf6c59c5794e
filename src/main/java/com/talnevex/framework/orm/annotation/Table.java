/*
 * Runtime class annotation with two string members, name and afterTableCreate, each empty unless
 * it is given.
 */
package com.talnevex.framework.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name() default "";

    String afterTableCreate() default "";
}
