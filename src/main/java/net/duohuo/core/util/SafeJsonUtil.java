/*
 * Walks dotted paths through fastjson objects and arrays. Any failure becomes a null, -1 or false
 * result instead of an exception.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads JSON without throwing. Paths are dotted and may index arrays: "user.name",
 * "pic_list.0.pic". A missing value reads as null (getString), -1 (getInteger) or false.
 */
public class SafeJsonUtil {

    /**
     * Each key steps one level down. For "pic_list.0.pic", the walk goes object, then "pic_list",
     * then array, then element 0, then "pic". A key that is not a number, an index out of range,
     * or a scalar reached before the path ends all give null.
     */
    static Object get(Object json, String path) {
        Object node = json;
        // The dot is escaped because split takes a regular expression.
        for (String key : path.split("\\.")) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).get(key);
            } else if (node instanceof JSONArray) {
                try {
                    node = ((JSONArray) node).get(Integer.parseInt(key));
                } catch (RuntimeException e) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return node;
    }

    public static String getString(JSONObject json, String path) {
        Object value = get(json, path);
        return value == null ? null : value.toString();
    }

    public static int getInteger(JSONObject json, String path) {
        try {
            // A missing value makes parseInt fail, and so does a value such as "1.5". Both return
            // -1, as does a stored -1.
            return Integer.parseInt(getString(json, path));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static boolean getBoolean(JSONObject json, String path) {
        String value = getString(json, path);
        // Only the text "true" or "1" counts as true.
        return "true".equals(value) || "1".equals(value);
    }

    public static JSONObject getJSONObject(JSONObject json, String path) {
        Object value = get(json, path);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return JSON.parseArray(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T parseBean(Object json, Class<T> type) {
        try {
            // A string is parsed directly. Any other value is first written out as JSON text and
            // then bound to the type; null comes back on failure.
            return JSON.parseObject(json instanceof String ? (String) json : JSON.toJSONString(json), type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
