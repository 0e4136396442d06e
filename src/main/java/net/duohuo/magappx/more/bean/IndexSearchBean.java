package net.duohuo.magappx.more.bean;

/**
 * A shortcut tile of the search page: picture, title and the link it opens.
 */
public class IndexSearchBean {
    public String pic;
    public String title;
    public String link;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
