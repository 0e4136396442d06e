package net.duohuo.magappx.circle.forum.model;

/**
 * Head of a forum or circle: icon, name, description, whether the user has joined it, and whether
 * it belongs to a business.
 */
public class ThreadInfoModel {
    public String icon;
    public String name;
    public String des;
    public boolean isjoined;
    public boolean business;

    public boolean isjoined() {
        return isjoined;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
