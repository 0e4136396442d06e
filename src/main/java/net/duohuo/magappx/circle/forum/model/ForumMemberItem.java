package net.duohuo.magappx.circle.forum.model;

/**
 * A member of a forum: name, sex, head and user id.
 */
public class ForumMemberItem {
    public String name;
    public int sex;
    public String head;
    public String user_id;

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getHead() {
        return head;
    }

    public String getUserId() {
        return user_id;
    }
}
