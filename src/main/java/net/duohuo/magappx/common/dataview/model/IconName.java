package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.circle.show.model.NewsContentPics;

/**
 * A row with an icon and a name (a topic, for example): description or info line, link, counts
 * and the pictures of its latest posts. createTopic marks a topic the user is about to create.
 */
public class IconName {
    public String iconPath;
    public String name;
    public String des;
    public String info;
    public String link;
    public String is_open_activity;
    public int participation_count;
    public int post_pic_count;
    public List<NewsContentPics> new_content_pics;
    public boolean createTopic;

    public String getIconPath() {
        return iconPath;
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

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIs_open_activity() {
        return is_open_activity;
    }

    public int getParticipation_count() {
        return participation_count;
    }

    public int getPost_pic_count() {
        return post_pic_count;
    }

    public List<NewsContentPics> getNew_content_pics() {
        return new_content_pics;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }
}
