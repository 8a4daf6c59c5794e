/*
 * Runtime field marker with no members; SQLTypeParser.getDataType(Field) reads it to return a type
 * with nullable set to false.
 */
package com.talnevex.framework.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotNull {
}
