package net.duohuo.magappx.chat.bean;

/**
 * A muted member of a group.
 */
public class GroupBlackBean {
    public int user_id;
    public String name;

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }
}
