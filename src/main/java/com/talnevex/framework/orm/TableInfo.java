/*
 * Per-table mapping state kept in public fields; isCreate starts false, and the other fields stay
 * null or false until they are filled in.
 */
package com.talnevex.framework.orm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class TableInfo {

    public boolean isCreate = false;
    public boolean containID;
    public Field primaryField;
    public Method afterTableCreateMethod ;
    public String tableName;
    public String createTableStatement;
    public Map<Field, DataType> fieldToDataTypeMap;
}
