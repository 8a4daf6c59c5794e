/*
 * Runtime class annotation holding one layout id, which ViewInjectUtils.injectContentView passes
 * to a method named setContentView.
 */
package com.talnevex.framework.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 将加此注解的Activity与ContentView关联
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {

        int value() ;
}
