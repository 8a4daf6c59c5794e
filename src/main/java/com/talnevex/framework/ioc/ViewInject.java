/*
 * Runtime field annotation holding one view id; ViewInjectUtils stores the view found by that id
 * in the field, and skips the value -1.
 */
package com.talnevex.framework.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {

        int value() ;

}
