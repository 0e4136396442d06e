package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * A home card: a titled group of videos with a link to the whole group.
 */
public class VideoGridHomeItem {
    public String title;
    public String link;
    public List<VideoListBean> list;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public List<VideoListBean> getList() {
        return list;
    }
}
