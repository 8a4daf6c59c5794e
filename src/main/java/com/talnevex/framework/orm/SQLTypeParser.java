/*
 * Maps Java field types to the ORM's column DataType and decides which fields are left out. The
 * Field overload also applies NotNull and throws on unsupported types. The Class overload returns
 * a bare constant or null. matchType builds on the Class overload to compare a field with a given
 * type. boolean and int share INTEGER.
 */
package com.talnevex.framework.orm;

import com.talnevex.framework.orm.annotation.NotNull;
import com.talnevex.framework.orm.annotation.Transient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class SQLTypeParser {

    public static DataType getDataType(Field field) {

        Class<?> clazz = field.getType();

        DataType type = null;
        if (clazz == String.class) {

            // With NotNull present the constant gets nullable(false), without it nullable(true);
            // every branch below repeats this rule.
            type = DataType.TEXT.nullable(field.getAnnotation(NotNull.class) != null ? false : true);

        } else if (clazz == int.class || clazz == Integer.class) {

            type = DataType.INTEGER.nullable(field.getAnnotation(NotNull.class) != null ? false : true);

        } else if (clazz == float.class || clazz == Float.class) {

            type = DataType.FLOAT.nullable(field.getAnnotation(NotNull.class) != null ? false : true);

        } else if (clazz == long.class || clazz == Long.class) {

            type = DataType.BIGINT.nullable(field.getAnnotation(NotNull.class) != null ? false : true);

        } else if (clazz == double.class || clazz == Double.class) {

            type = DataType.DOUBLE.nullable(field.getAnnotation(NotNull.class) != null ? false : true);

        } else if (clazz == boolean.class || clazz == Boolean.class) {

            // boolean and Boolean reuse INTEGER, which matches ValueConverter: it writes 1 or 0
            // and reads any non-zero value as true.
            type = DataType.INTEGER.nullable(field.getAnnotation(NotNull.class) != null ? false : true);

        } else {
            // Any other field type, for example java.util.Date, throws here, whereas the Class
            // overload returns null.
            throw new IllegalArgumentException("Unknown data Type : " + field.getType());
        }

        return type;
    }

    /**
     * Leaves nullable untouched, so the constant returned still carries whatever flag the last
     * Field lookup set on it.
     */
    public static DataType getDataType(Class<?> clazz) {

        if (clazz == String.class) {

            return DataType.TEXT;

        } else if (clazz == int.class || clazz == Integer.class) {

            return DataType.INTEGER;

        } else if (clazz == float.class || clazz == Float.class) {

            return DataType.FLOAT;

        } else if (clazz == long.class || clazz == Long.class) {

            return DataType.BIGINT;

        } else if (clazz == double.class || clazz == Double.class) {

            return DataType.DOUBLE;

        } else if (clazz == boolean.class || clazz == Boolean.class) {

            return DataType.INTEGER;
        }

        return null;
    }

    public static boolean matchType(Field field, DataType type) {

        DataType modelType = getDataType(field.getType());

        // The null check stops an unsupported field type (modelType null) from matching a null
        // type. Example: a Boolean field against INTEGER gives true, and against TEXT gives false.
        return type != null && modelType == type;
    }

    public static boolean isIgnore(Field field) {
        // Static fields and fields marked Transient are both skipped.
        return Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Transient.class) != null;
    }
}
