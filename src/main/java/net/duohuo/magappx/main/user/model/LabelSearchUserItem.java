package net.duohuo.magappx.main.user.model;

/**
 * A user found by tag or certification class.
 */
public class LabelSearchUserItem {
    public String userId;

    public String name;

    public String head;

    public String des;
}
