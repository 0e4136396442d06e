package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A banner block of the home page: its pictures, the blank above it, and its shape (style 1-5,
 * or 6 with a custom width:height ratio).
 */
public class BannerItem {
    public List<ItemBean> items;
    public String top_blank;
    public String style;
    public String custom_width_ratio;
    public String custom_height_ratio;

    public List<ItemBean> getItems() {
        return items;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public String getStyle() {
        return style;
    }

    public String getCustom_width_ratio() {
        return custom_width_ratio;
    }

    public String getCustom_height_ratio() {
        return custom_height_ratio;
    }

    public static class ItemBean {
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
