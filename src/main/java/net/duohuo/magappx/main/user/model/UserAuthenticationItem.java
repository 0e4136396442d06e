package net.duohuo.magappx.main.user.model;

/**
 * A certification the user holds.
 */
public class UserAuthenticationItem {
    public String certId;

    public String name;

    public String pic;
}
