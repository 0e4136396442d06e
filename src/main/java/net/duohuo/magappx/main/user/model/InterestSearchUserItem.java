package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.JSONArray;

/**
 * One row of a tag or certification-class list: up to three entries (each with id and name);
 * the first row of a group also carries the group's title and id.
 */
public class InterestSearchUserItem {
    public String title;

    public String groupId;

    public JSONArray item;
}
