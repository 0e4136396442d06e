package net.duohuo.magappx.circle.circle.model;

/**
 * A row of a circle list: a section title, or a circle (id, icon, name, description, link and
 * whether the user has joined it). The default circle of catid "-1" carries isDefault.
 */
public class CircleListRightItem {
    public String id;
    public String catid = "";
    public boolean isDefault;
    public String title;
    public String iconUrl;
    public String name;
    public String des;
    public String link;
    public boolean joined;

    public String getId() {
        return id;
    }

    public String getCatid() {
        return catid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getLink() {
        return link;
    }
}
