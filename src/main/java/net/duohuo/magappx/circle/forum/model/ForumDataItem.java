package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A forum thread in a feed: author, level icon, last post time, title, pictures, views, applauds
 * and its link.
 */
public class ForumDataItem {
    public String tid;
    public String userId;
    public String userHead;
    public String userName;
    public String group_ico_src;
    public String lastpost;
    public String title;
    public List<PicsData> pics;
    public String videoUrl;
    public String click;
    public String link;
    public boolean isApplaud;
    public int applaudCount;

    public String getUserId() {
        return userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public CharSequence getTitleSpannable() {
        return TextFaceUtil.parseFaceLink(title, false);
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public String getClick() {
        return click;
    }

    public String getLink() {
        return link;
    }

    /**
     * A picture of the thread; as text it is its thumbnail's address.
     */
    public static class PicsData {
        public String tburl;

        public String getTburl() {
            return tburl;
        }

        @Override
        public String toString() {
            return tburl;
        }
    }
}
