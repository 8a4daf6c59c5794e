/*
 * Tests the ORM's mapping from Java fields to column types in SQLTypeParser and its value
 * conversion in ValueConverter. The Line class gives one field for each supported type, plus a
 * @NotNull field, a @Transient field, a static field and a field of an unsupported type. The first
 * test checks the DataType each field maps to and which fields are skipped; the second reads one
 * MatrixCursor row into a Line through setKeyValue and then renders field values as SQL literals
 * with valueToString.
 */
package com.talnevex.framework.orm;

import android.database.MatrixCursor;

import com.talnevex.framework.orm.annotation.NotNull;
import com.talnevex.framework.orm.annotation.Transient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class OrmHelpersTest {

    /**
     * Each field covers one mapping case; extra is typed Object, which has no column type.
     */
    public static class Line {
        @NotNull
        public String name;
        public int stops;
        public boolean night;
        public Float fare;
        public long updated;
        public Double length;
        @Transient
        public String note;
        public static int version;
        public Object extra;
    }

    private static Field field(String name) throws Exception {
        return Line.class.getField(name);
    }

    @Test
    public void mapsFieldTypesToColumns() throws Exception {
        DataType name = SQLTypeParser.getDataType(field("name"));
        assertEquals(DataType.TEXT, name);
        // @NotNull makes name's type report not nullable, while the unannotated note reports
        // nullable.
        assertFalse(name.nullable);
        assertTrue(SQLTypeParser.getDataType(field("note")).nullable);
        assertEquals(DataType.INTEGER, SQLTypeParser.getDataType(field("stops")));
        // A boolean is stored in an INTEGER column.
        assertEquals(DataType.INTEGER, SQLTypeParser.getDataType(field("night")));
        assertEquals(DataType.FLOAT, SQLTypeParser.getDataType(field("fare")));
        assertEquals(DataType.BIGINT, SQLTypeParser.getDataType(field("updated")));
        assertEquals(DataType.DOUBLE, SQLTypeParser.getDataType(field("length")));
        // An Object field throws IllegalArgumentException; fail() is reached only if nothing is
        // thrown.
        try {
            SQLTypeParser.getDataType(field("extra"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The Class overload returns null for Object instead of throwing.
        assertNull(SQLTypeParser.getDataType(Object.class));
        assertTrue(SQLTypeParser.matchType(field("night"), DataType.INTEGER));
        // An unsupported field never matches, not even a null type.
        assertFalse(SQLTypeParser.matchType(field("extra"), null));
        assertTrue(SQLTypeParser.isIgnore(field("note")));
        // A static field is skipped in the same way as a @Transient one.
        assertTrue(SQLTypeParser.isIgnore(field("version")));
        assertFalse(SQLTypeParser.isIgnore(field("name")));
    }

    @Test
    public void readsCursorValuesAndWritesSqlValues() throws Exception {
        MatrixCursor cursor = new MatrixCursor(new String[]{"name", "stops", "night", "fare", "updated", "length"});
        // The row holds a null for name, and 2 rather than 1 for the boolean night.
        cursor.addRow(new Object[]{null, 12, 2, 1.5f, 1700000000000L, 9.25});
        cursor.moveToFirst();
        Line line = new Line();
        line.name = "old";
        String[] names = {"name", "stops", "night", "fare", "updated", "length"};
        for (int i = 0; i < names.length; i++) {
            // Column index i lines up with names, which uses the same order as the cursor's
            // columns.
            ValueConverter.setKeyValue(cursor, line, field(names[i]), SQLTypeParser.getDataType(field(names[i])), i);
        }
        // A null in the cursor overwrites the earlier "old" value instead of leaving it in place.
        assertNull(line.name);
        assertEquals(12, line.stops);
        // Any nonzero integer reads as true, so the 2 in the row becomes true.
        assertTrue(line.night);
        assertEquals(1.5f, line.fare, 0);
        assertEquals(1700000000000L, line.updated);
        assertEquals(9.25, line.length, 0);

        line.name = "5路\"夜班\"";
        // TEXT values are wrapped in single quotes; the double quotes inside are left as they are.
        assertEquals("'5路\"夜班\"'", ValueConverter.valueToString(DataType.TEXT, field("name"), line));
        // true is written as "1".
        assertEquals("1", ValueConverter.valueToString(DataType.INTEGER, field("night"), line));
        assertEquals("12", ValueConverter.valueToString(DataType.INTEGER, field("stops"), line));
        assertEquals("1.5", ValueConverter.valueToString(DataType.FLOAT, field("fare"), line));
        assertEquals("1700000000000", ValueConverter.valueToString(DataType.BIGINT, field("updated"), line));
        assertEquals("9.25", ValueConverter.valueToString(DataType.DOUBLE, field("length"), line));
        // This overload takes the value itself rather than a field and an object; false gives "0".
        assertEquals("0", ValueConverter.valueToString(DataType.INTEGER, false));
        assertEquals("'a'", ValueConverter.valueToString(DataType.TEXT, "a"));
        line.name = null;
        // A null field renders as the unquoted keyword NULL.
        assertEquals("NULL", ValueConverter.valueToString(DataType.TEXT, field("name"), line));
    }
}
