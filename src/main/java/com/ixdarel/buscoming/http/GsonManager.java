/*
 * Wraps one shared Gson instance behind a lazily created singleton and offers static helpers that
 * turn JSON text into objects, lists or single values. Most helpers first pull a child value out
 * of a top-level JSON object with getJsonElementAsString, then hand that text to the shared Gson.
 * Depending on the helper, empty or missing input yields an empty list, null, an empty string or
 * -1 instead of an exception. Asset files are read into one string and passed to
 * JsonToMap.parseJson.
 */
package com.ixdarel.buscoming.http;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonManager {

    /**
     * volatile makes the instance built inside the synchronized block visible to threads that read
     * it in the unsynchronized first check.
     */
    private static volatile GsonManager instance = null;

    Gson gson = new Gson();

    private GsonManager() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    private static GsonManager getInstance() {
        if (instance == null) {
            synchronized (GsonManager.class) {
                if (instance == null) {
                    instance = new GsonManager();
                }
            }
        }
        return instance;
    }

    public static Gson getGson() {
        return getInstance().gson;
    }

    /**
     * Builds a generic type at run time for Gson. For example, type(List.class, String.class)
     * describes List<String>. No owner type is reported.
     */
    public static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        List<T> result;
        // Null or empty text gives a new mutable ArrayList. Parsed input instead gives the
        // fixed-size list from Arrays.asList, so callers cannot add to it.
        if (TextUtils.isEmpty(json)) {
            result = new ArrayList<>();
        } else {
            T[] tArray = getGson().fromJson(json, clazz);
            result = Arrays.asList(tArray);
        }

        return result;
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // Parses the text as a list of JSON objects first and then converts each one to clazz, so
        // every array element must be an object.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = getGson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(getGson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }

    //解析单个结构,只需传入key，直接返回对象
    public static <T> T getResult(String json, String resultKey, Class<T> clazz) {
        // Returns null when the key is absent, when it is JSON null, and when its value is an
        // empty string.
        String childJson = getJsonElementAsString(json, resultKey);

        if (!TextUtils.isEmpty(childJson)) {
            return getGson().fromJson(childJson, clazz);
        }

        return null;
    }

    public static <T> List<T> getResults(String json, String resultKey, Class<T> clazz) {
        // A missing key yields an empty list, never null.
        String childJson = getJsonElementAsString(json, resultKey);

        if (!TextUtils.isEmpty(childJson)) {
            return jsonToArrayList(childJson, clazz);
        }

        return new ArrayList<>();
    }

    //根据key获取json字符串
    public static String getJsonElementAsString(String json, String key) {
        JsonParser parser = new JsonParser();
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            JsonObject jb = (JsonObject) je;
            // A root that is not an object, a missing key and an explicit JSON null all fall
            // through to the empty string.
            if (jb.get(key) != null && !jb.get(key).isJsonNull()) {
                JsonElement je2 = jb.get(key);
                // Primitives come back as their plain value: {"a":5} gives "5", and a quoted
                // string loses its quotes. Objects and arrays are re-serialised as JSON text.
                if (!je2.isJsonArray() && !je2.isJsonObject()) {
                    return je2.getAsString();
                } else {
                    return je2.toString();
                }
            }
        }
        return "";
    }

    public static int getJsonElementAsInt(String json, String key) {
        JsonParser parser = new JsonParser();
        JsonElement je = parser.parse(json);
        if (je.isJsonObject()) {
            JsonObject jb = (JsonObject) je;
            if (jb.get(key) != null && !jb.get(key).isJsonNull()) {
                return jb.get(key).getAsInt();
            }
        }
        // -1 marks a non-object root or a missing or null key, so a stored value of -1 cannot be
        // told apart from absence.
        return -1;
    }


    /**
     * 读取assets目录下的json文件
     */
    public static JsonObject readJsonFromAssets(Context context, String jsonName) {
        StringBuilder sb = new StringBuilder();
        try {

            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(jsonName)));
            String line;
            // Lines are joined without their line breaks.
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            bf.close();
        } catch (Exception e) {
            // On any read failure the stack trace is printed, and whatever text was read so far,
            // possibly empty, is still parsed.
            e.printStackTrace();
        }
        return JsonToMap.parseJson(sb.toString());
    }

}
