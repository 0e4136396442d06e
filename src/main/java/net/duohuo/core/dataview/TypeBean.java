package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list item with the type of view that shows it: the item's "_type" field, or none for the
 * list's own type.
 */
public class TypeBean {
    private final String type;

    private final Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Parses each item of the JSON array into the bean class, keeping its "_type".
     */
    public static List parseList(String json, Class bean) {
        List<TypeBean> list = new ArrayList<TypeBean>();
        JSONArray array = JSON.parseArray(json);
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new TypeBean(item.getString("_type"), JSON.parseObject(item.toJSONString(), bean)));
        }
        return list;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
