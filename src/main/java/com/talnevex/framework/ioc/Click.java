/*
 * Runtime method annotation listing view ids; ViewInjectUtils installs a click listener that calls
 * the method for each id.
 */
package com.talnevex.framework.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Click {
    int[] value();
}
