package net.duohuo.magappx.main.user.model;

/**
 * A collected item: what it is (title, picture, circle or forum, author, when published), when
 * it was collected, and its link.
 */
public class UserCollectItem {
    public String id;

    public String title;

    public String pic;

    public String theme;

    public String userName;

    public String head;

    public String time;

    public String publishTime;

    public String link;
}
