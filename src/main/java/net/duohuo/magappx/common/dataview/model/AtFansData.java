package net.duohuo.magappx.common.dataview.model;

/**
 * A user who can be @-mentioned: name, id, avatar and level badge (group_ico_src).
 */
public class AtFansData {
    public String name;
    public String user_id;
    public String head;
    public String group_ico_src;

    public String getName() {
        return name;
    }

    public String getUserId() {
        return user_id;
    }

    public String getHead() {
        return head;
    }

    public String getLevel() {
        return group_ico_src;
    }
}
