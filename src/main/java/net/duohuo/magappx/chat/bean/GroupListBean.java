package net.duohuo.magappx.chat.bean;

/**
 * A group the user belongs to: server id, chat group id (empty while under review), name and
 * picture.
 */
public class GroupListBean {
    public String id;
    public String groupId;
    public String groupName;
    public String pic_tburl;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPic_tburl() {
        return pic_tburl;
    }
}
