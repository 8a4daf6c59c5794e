/*
 * Checks GsonManager's helpers on inline JSON and on an asset file. The helpers fetch an object or
 * list by key, read a value as a string or an int, and turn a JSON array into a list. Missing keys
 * and JSON nulls are covered too. Line is mapped by field name.
 */
package com.ixdarel.buscoming.http;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GsonManagerTest {

    /**
     * The fields match the JSON keys. toString gives "name:stops", and a missing "stops" keeps the
     * int default, so {"name":"3路"} prints "3路:0".
     */
    static class Line {
        String name;
        int stops;

        @Override
        public String toString() {
            return name + ":" + stops;
        }
    }

    @Test
    public void parsesObjectsListsAndValuesByKey() {
        String json = "{\"code\":\"200\",\"result\":{\"name\":\"1路\",\"stops\":20},"
                + "\"list\":[{\"name\":\"2路\",\"stops\":8},{\"name\":\"3路\"}]}";
        assertEquals("1路:20", GsonManager.getResult(json, "result", Line.class).toString());
        assertNull(GsonManager.getResult(json, "missing", Line.class));
        assertEquals("[2路:8, 3路:0]", GsonManager.getResults(json, "list", Line.class).toString());
        assertTrue(GsonManager.getResults(json, "missing", Line.class).isEmpty());
        assertEquals("200", GsonManager.getJsonElementAsString(json, "code"));
        // The string "200" is read as the int 200.
        assertEquals(200, GsonManager.getJsonElementAsInt(json, "code"));
        // A missing key gives -1, and so does a JSON null at 418.
        assertEquals(-1, GsonManager.getJsonElementAsInt(json, "missing"));
        String nulls = "{\"code\":null,\"result\":null,\"list\":null}";
        assertNull(GsonManager.getResult(nulls, "result", Line.class));
        assertTrue(GsonManager.getResults(nulls, "list", Line.class).isEmpty());
        assertEquals(-1, GsonManager.getJsonElementAsInt(nulls, "code"));
        List<Line> lines = GsonManager.jsonToList("[{\"name\":\"4路\",\"stops\":3}]", Line[].class);
        assertEquals("[4路:3]", lines.toString());
        // An empty string gives an empty list.
        assertTrue(GsonManager.jsonToList("", Line[].class).isEmpty());
    }

    @Test
    public void readsJsonFromAssets() {
        JsonObject json = GsonManager.readJsonFromAssets(RuntimeEnvironment.getApplication(), "lines.json");
        assertEquals("长沙", json.get("city").getAsString());
        assertEquals("1路:20", GsonManager.jsonToArrayList(json.get("lines").toString(), Line.class).get(0).toString());
        // A missing asset gives an empty JsonObject.
        assertEquals(0, GsonManager.readJsonFromAssets(RuntimeEnvironment.getApplication(), "none.json").size());
    }
}
