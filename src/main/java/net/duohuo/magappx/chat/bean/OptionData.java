package net.duohuo.magappx.chat.bean;

/**
 * The counts the contact index header shows: fans, follows and groups.
 */
public class OptionData {
    public int fans;
    public int follow;
    public int group;

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
