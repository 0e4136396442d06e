package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant in the list of all merchants: head, name, description, tags, address, likes and
 * distance, and the user whose business home it opens.
 */
public class AllMerchantBean {
    public String head;
    public String name;
    public String des;
    public List<Tags> tags;
    public String shop_address;
    public int click;
    public String distance;
    public String openBusinessHome;
    public String userId;

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public String getShopAddress() {
        return shop_address;
    }

    public int getClick() {
        return click;
    }

    public String getDistance() {
        return distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * A tag chip: its text and its colour ("#rrggbb"), or no colour for the default border.
     */
    public static class Tags {
        public String name;
        public String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }
}
