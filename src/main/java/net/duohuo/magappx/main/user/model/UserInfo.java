package net.duohuo.magappx.main.user.model;

/**
 * The signed-in user as the personal centre shows it.
 */
public class UserInfo {
    public String userId;

    public String name;

    public String head;

    public String score;
}
