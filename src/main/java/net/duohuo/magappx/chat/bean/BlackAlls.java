package net.duohuo.magappx.chat.bean;

/**
 * A user on the signed-in user's blacklist.
 */
public class BlackAlls {
    public String userId;

    public String name;

    public String head;

    public String getUserId() {
        return userId;
    }
}
