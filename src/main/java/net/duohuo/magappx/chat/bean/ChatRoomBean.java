package net.duohuo.magappx.chat.bean;

/**
 * A group chat room: its server id, chat group id, name, description, picture, and whether the
 * current user has joined it.
 */
public class ChatRoomBean {
    public String id;
    public String groupid;
    public String groupname;
    public String desc;
    public String picUrl;
    public boolean joined;

    public String getId() {
        return id;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isJoined() {
        return joined;
    }
}
