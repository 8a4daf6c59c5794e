/*
 * Moves values between Android Cursor columns, entity fields and SQL literal text, led by each
 * column's DataType. setKeyValue reads one column with the getter matching the type and writes it
 * into a field. The two valueToString methods turn a field's current value, or a value given
 * directly, into text for a SQL statement. Booleans travel as INTEGER: they are written as 1 or 0,
 * and any non-zero value is read back as true.
 */
package com.talnevex.framework.orm;

import android.database.Cursor;

import java.lang.reflect.Field;

public class ValueConverter {

    public static void setKeyValue(Cursor cursor, Object instance,
                                    Field field, DataType type, int index) {

        switch (type) {
            case INTEGER:

                try {
                    // The int is tried first; for a boolean field, set rejects an Integer and the
                    // fallback below stores the column as a boolean instead, so 2 becomes true and
                    // 0 becomes false.
                    field.set(instance, cursor.getInt(index));
                } catch (Throwable e) {

                    // Reached on any Throwable from the first set, IllegalAccessException
                    // included, so a field that cannot be written is tried a second time before
                    // the error is printed.
                    try {
                        field.set(instance, cursor.getInt(index) == 0 ? false : true);
                    } catch (IllegalAccessException e1) {
                        // Failures here and in the other cases are printed and swallowed, and the
                        // field keeps its previous value.
                        e1.printStackTrace();
                    }
                }

                break;
            case TEXT:
                try {
                    field.set(instance, cursor.getString(index));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                break;
            case FLOAT:
                try {
                    field.set(instance, cursor.getFloat(index));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                break;
            case BIGINT:
                try {
                    field.set(instance, cursor.getLong(index));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                break;
            case DOUBLE:
                try {
                    field.set(instance, cursor.getDouble(index));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * The field must be readable; an IllegalAccessException goes to the caller here, unlike in
     * setKeyValue, which swallows it.
     */
    public static String valueToString(DataType type, Field field, Object instance) throws IllegalAccessException {

        String value = null;
        switch (type) {
            case INTEGER:

                // An INTEGER column may hold a Boolean field, so the value's runtime class picks
                // the path: true gives "1", and 42 gives "42".
                value = field.get(instance) instanceof Boolean ?
                        String.valueOf(((Boolean) field.get(instance)) ? 1 : 0) :
                        String.valueOf(((Integer) field.get(instance)).intValue());
                break;
            // Example: a field holding O'Brien becomes the literal 'O''Brien'.
            case TEXT:
                // 单引号加倍转义，避免破坏SQL语句；null存为SQL的NULL
                value = field.get(instance) == null ? "NULL" :
                        "'" + String.valueOf(field.get(instance)).replace("'", "''") + "'";
                break;
            case FLOAT:
                // The boxed value is unboxed directly, as in INTEGER, so a null number field
                // throws NullPointerException; only TEXT turns null into NULL.
                value = String.valueOf(((Float) field.get(instance)).floatValue());
                break;
            case BIGINT:
                value = String.valueOf(((Long) field.get(instance)).longValue());
                break;
            case DOUBLE:
                value = String.valueOf(((Double) field.get(instance)).doubleValue());
                break;
        }

        // A null type throws NullPointerException at the switch rather than returning null.
        return value ;
    }

    /**
     * Same conversion as above for a value already read, such as a query argument; a null TEXT
     * value here gives 'null'.
     */
    public static String valueToString(DataType type, Object value){

        // Follows the same rules per type, but the argument's class must fit the type exactly; a
        // Double passed for FLOAT throws ClassCastException.
        String valueString = null;
        switch (type) {
            case INTEGER:

                valueString = value instanceof Boolean ?
                        String.valueOf(((Boolean) value) ? 1 : 0) :
                        String.valueOf(((Integer) value).intValue());
                break;
            case TEXT:
                // 单引号加倍转义，避免破坏SQL语句
                valueString = "'" + String.valueOf(value).replace("'", "''") + "'";
                break;
            case FLOAT:
                valueString = String.valueOf(((Float) value).floatValue());
                break;
            case BIGINT:
                valueString = String.valueOf(((Long) value).longValue());
                break;
            case DOUBLE:
                valueString = String.valueOf(((Double) value).doubleValue());
                break;
        }

        return valueString ;
    }
}
