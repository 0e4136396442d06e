/*
 * Holds one four-card block as its data arrives: the header text with its show flags, the blank
 * above it, and a list of cards, each with a title, a link and a list of picture URLs. The fields
 * are public with getters only, so whatever fills the model writes the fields directly.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of up to four picture cards, with its title, more link and the blank above it.
 */
public class FourPalacesBean {
    /**
     * Unlike the String top_blank of the other block models, this one is an int, so it cannot go
     * to TopBlankDataView's bindView as it is.
     */
    public int top_blank;
    public boolean title_show;
    public String title;
    public boolean more_show;
    public String more_link;
    public List<ItemsBean> items;

    public int getTop_blank() {
        return top_blank;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public String getMore_link() {
        return more_link;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One card: its pictures sit in a list of PicsArrBean, each wrapping a single url.
     */
    public static class ItemsBean {
        public String title;
        public String link;
        public List<PicsArrBean> pics_arr;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public static class PicsArrBean {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
