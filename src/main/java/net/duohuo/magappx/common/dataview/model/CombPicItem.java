package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of three or four pictures (style 1-3) with the blank above it.
 */
public class CombPicItem {
    public List<ItemsBean> items;
    public int style;
    public String top_blank;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getStyle() {
        return style;
    }

    public String getTopBlank() {
        return top_blank;
    }

    public static class ItemsBean {
        public String pic;
        public String link;

        public String getPic() {
            return pic;
        }

        public String getLink() {
            return link;
        }
    }
}
