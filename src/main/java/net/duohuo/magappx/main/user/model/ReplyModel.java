package net.duohuo.magappx.main.user.model;

/**
 * One reply of the user: its text, the title of the post replied to, when, and the post's link.
 */
public class ReplyModel {
    public String content;

    public String title;

    public String time;

    public String link;
}
