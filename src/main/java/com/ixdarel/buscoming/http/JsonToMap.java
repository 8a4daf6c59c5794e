/*
 * Turns a JSON string into a Gson JsonObject. Arrays, numbers or JSON null give an empty object,
 * while malformed text makes parseString throw.
 */
package com.ixdarel.buscoming.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * JSON字符串转JsonObject
 */
public class JsonToMap {

    /**
     * @return 解析出的对象；不是JSON对象（如空字符串）时为空对象
     */
    public static JsonObject parseJson(String json) {
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }
}
