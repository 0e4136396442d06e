/*
 * Plain data holder for one info-feed entry, with public fields and matching getters. Only
 * applaudCount and isApplaud have setters. UserBean holds the author's name and display pictures,
 * and SharedataBean reuses ShowItem.ShareInfo's fields unchanged.
 */
package net.duohuo.magappx.info.model;

import java.util.List;

import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * An item of the info feed: author, title, pictures, counts and the link that opens it. The
 * applause goes to the content typeValue names.
 */
public class WeiBoInfoItem {
    public String userId;
    public String title;
    public String publishTime;
    public String link;
    public String typeValue;
    public int commentCount;
    public int applaudCount;
    /**
     * Whether the current user has applauded. Its accessors follow bean naming for a field called
     * isApplaud: isApplaud() and setApplaud().
     */
    public boolean isApplaud;
    public UserBean user;
    public SharedataBean sharedata;
    public List<Pic> picList;

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getLink() {
        return link;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    /**
     * Nothing here ties this count to setApplaud. A caller toggling applause has to update both.
     */
    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setApplaud(boolean applaud) {
        isApplaud = applaud;
    }

    public UserBean getUser() {
        return user;
    }

    public SharedataBean getSharedata() {
        return sharedata;
    }

    public List<Pic> getPicList() {
        return picList;
    }

    public static class UserBean {
        public String head;
        public String name;
        public String group_ico_src;
        public String certPicUrl;
        public String medalPicPurl;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getGroup_ico_src() {
            return group_ico_src;
        }

        public String getCertPicUrl() {
            return certPicUrl;
        }

        public String getMedalPicPurl() {
            return medalPicPurl;
        }
    }

    /**
     * The same share fields as a show post's.
     */
    public static class SharedataBean extends ShowItem.ShareInfo {
    }
}
