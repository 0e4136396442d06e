package net.duohuo.magappx.common.dataview.model;

/**
 * The header of a block: its title and more link, each shown or not, and whether a line
 * separates it from the block.
 */
public class TitleMoreItem {
    public String title;
    public String moreLink;
    public boolean moreShow;
    public boolean titleShow;
    public boolean lineShow;

    public TitleMoreItem(String title, String moreLink, boolean moreShow, boolean titleShow, boolean lineShow) {
        this.title = title;
        this.moreLink = moreLink;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.lineShow = lineShow;
    }
}
