/*
 * Plain bean for one circle row: small icon address, name, description and link, each with a
 * getter and setter. No field is checked or given a default, so any unset value stays null.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A circle in a list: icon, name, description and the link that opens it.
 */
public class CircleItem {
    private String iconSmall;
    private String name;
    private String des;
    private String link;

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
