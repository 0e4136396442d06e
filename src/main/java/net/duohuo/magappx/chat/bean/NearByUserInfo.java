package net.duohuo.magappx.chat.bean;

/**
 * A member in the online or newest-registered lists: who, and a line about them.
 */
public class NearByUserInfo {
    public String userId;

    public String name;

    public String head;

    public String des;
}
