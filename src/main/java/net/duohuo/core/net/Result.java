package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A server answer: {"success":..,"code":..,"msg":..,"data":{..},"list":[..]}. A body that is no
 * JSON object reads as an empty, failed answer. A refused answer's data and list read as empty,
 * not null, so that a callback can read them at once.
 */
public class Result {
    private final String plain;

    private JSONObject json;

    /**
     * True when this answer was read from the cache because the request failed.
     */
    public boolean cache;

    public Result(String plain) {
        this.plain = plain;
        try {
            json = JSON.parseObject(plain);
        } catch (Exception e) {
        }
        if (json == null) {
            json = new JSONObject();
        }
    }

    public boolean success() {
        return json.getBooleanValue("success");
    }

    public String code() {
        return json.getString("code");
    }

    public String msg() {
        return json.getString("msg");
    }

    public JSONObject json() {
        return json;
    }

    public JSONObject getData() {
        JSONObject data = json.getJSONObject("data");
        return data != null || success() ? data : new JSONObject();
    }

    public JSONArray getList() {
        JSONArray list = json.getJSONArray("list");
        return list != null || success() ? list : new JSONArray();
    }

    public Object get(String key) {
        return json.get(key);
    }

    public String plain() {
        return plain;
    }

    @Override
    public String toString() {
        return plain;
    }
}
