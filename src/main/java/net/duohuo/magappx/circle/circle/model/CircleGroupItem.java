package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A row of circles under an optional heading.
 */
public class CircleGroupItem {
    public String title;
    public List<Item> item;

    public String getTitle() {
        return title;
    }

    public List<Item> getItem() {
        return item;
    }

    /**
     * A circle of the row: icon, name, today's post count and the link that opens it.
     */
    public static class Item {
        public int post_today;
        public String iconUrl;
        public String name;
        public String link;

        public int getPost_today() {
            return post_today;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }
    }
}
