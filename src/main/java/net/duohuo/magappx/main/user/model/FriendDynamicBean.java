/*
 * Holds one entry of a user's activity list, with a public field and a getter for each value. Only
 * applaudCount and is_applaud also have setters, so those two can change through the bean's
 * methods, for example when an applaud is counted in the list.
 */
package net.duohuo.magappx.main.user.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * One item of a user's content list (a forum thread, show post or check-in, told apart by type):
 * title, pictures, counts, applaud and pin state, and what a share of it carries.
 */
public class FriendDynamicBean {
    public String id;
    public String tid;
    public String type;
    public String title;
    public String link;
    public String forumName;
    public String createTimeStr;
    public String videoUrl;
    public String click;
    /**
     * commentCount is a boxed Integer and stays null when unset, whereas applaudCount defaults to
     * 0.
     */
    public Integer commentCount;
    public int applaudCount;
    public boolean is_applaud;
    public boolean top;
    /**
     * pics starts as an empty list rather than null; an assigned value replaces it.
     */
    public List<Pic> pics = new ArrayList<Pic>();
    public String shareLinkurl;
    public String sharepicurl;
    public String shareDes;
    public String shareTitle;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getForumName() {
        return forumName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getClick() {
        return click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public boolean isTop() {
        return top;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public String getShareDes() {
        return shareDes;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
