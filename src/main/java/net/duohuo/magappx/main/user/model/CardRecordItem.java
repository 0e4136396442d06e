package net.duohuo.magappx.main.user.model;

/**
 * One record of a merchant card: its name, what happened and when.
 */
public class CardRecordItem {
    public String name;

    public String des;

    public String time;
}
