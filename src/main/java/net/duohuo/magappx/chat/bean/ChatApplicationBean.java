package net.duohuo.magappx.chat.bean;

/**
 * A friend application to the current user: who sent it and what it says.
 */
public class ChatApplicationBean {
    public String friend_id;
    public String name;
    public String head;
    public String content;

    public String getFriend_id() {
        return friend_id;
    }
}
