package net.duohuo.magappx.main.user.model;

/**
 * A member card of the user: its picture, name, a line about it, and the page it opens.
 */
public class Card {
    public String name;

    public String des;

    public String pic;

    public String link;

    public String getLink() {
        return link;
    }
}
