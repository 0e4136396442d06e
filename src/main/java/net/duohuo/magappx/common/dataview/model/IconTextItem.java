/*
 * Holds a two-card block: a header of title and more link, each with its own show flag, the blank
 * above it kept as text, and cards that each carry a picture, a title, a description and a link.
 * The fields are public and have getters only.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of two icon cards (left and right) under a title and more header.
 */
public class IconTextItem {
    /**
     * show is a flag of its own, apart from the two header flags below.
     */
    public boolean show;
    public List<ItemsBean> items;
    /**
     * Text like the top_blank of BannerItem and CombPicItem, so it can go straight to
     * TopBlankDataView, which shows the blank only for "1".
     */
    public String top_blank;
    public String title;
    public String more_link;
    public boolean more_show;
    public boolean title_show;

    public boolean isShow() {
        return show;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public String getTitle() {
        return title;
    }

    public String getMore_link() {
        return more_link;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public static class ItemsBean {
        public String pic;
        public String title;
        public String des;
        public String link;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getLink() {
            return link;
        }
    }
}
