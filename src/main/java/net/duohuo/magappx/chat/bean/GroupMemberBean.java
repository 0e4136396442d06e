/*
 * Holds one group member parsed from a member list: profile fields plus two separate role flags.
 * is_master and is_manager are independent booleans, so code must check each one; neither getter
 * derives one from the other.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A member of a group: avatar, name, certification, level and medal pictures, and role.
 */
public class GroupMemberBean {
    public String user_id;
    public String head;
    public String name;
    public String certPicUrl;
    public String level;
    public String medalPicUrl;
    public boolean is_master;
    public boolean is_manager;

    public String getUser_id() {
        return user_id;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public String getLevel() {
        return level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    /**
     * Returns the field unchanged; the method shares the field's name instead of following the isX
     * getter form.
     */
    public boolean is_master() {
        return is_master;
    }

    public boolean is_manager() {
        return is_manager;
    }
}
