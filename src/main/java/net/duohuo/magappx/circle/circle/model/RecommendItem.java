package net.duohuo.magappx.circle.circle.model;

/**
 * A hot circle offered to a new user, and whether it is checked.
 */
public class RecommendItem {
    public String id;
    public String name;
    public String iconUrl;
    public String des;
    public boolean isChecked;

    public String getId() {
        return id;
    }
}
