/*
 * Runtime field marker with no members; SQLTypeParser.isIgnore skips any field carrying it, as it
 * does static fields.
 */
package com.talnevex.framework.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Transient {
}
