package net.duohuo.magappx.main.user.model;

/**
 * A coupon (or a used card): its name, a line about it, its time and the page it opens.
 */
public class Ticket {
    public String name;

    public String des;

    public String time;

    public String link;

    public String getLink() {
        return link;
    }
}
