package net.duohuo.magappx.common.model;

/**
 * A red packet won by sharing: its title, the amount text and the link to the packet record.
 */
public class RedPacketItem {
    public String title;
    public String money;
    public String link;
}
