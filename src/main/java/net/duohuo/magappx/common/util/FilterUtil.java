package net.duohuo.magappx.common.util;

import com.alibaba.fastjson.JSONArray;

/**
 * Picks pages out of id lists.
 */
public class FilterUtil {

    /**
     * The ids of page (from 0) when ids is cut into pages of step, joined by commas; "" past the
     * end.
     */
    public static String filterVideoIds(int page, int step, JSONArray ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = page * step; i < Math.min(ids.size(), (page + 1) * step); i++) {
            sb.append(sb.length() > 0 ? "," : "").append(ids.getString(i));
        }
        return sb.toString();
    }
}
