/*
 * Set through setTitle and read from the public field.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A heading's text.
 */
public class Title {
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
