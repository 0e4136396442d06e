/*
 * Holds one feed post together with its pictures, comments, applause list, goods and share
 * entries. The applause state (isApplaud, applaudCount, applaudList) is changed in place by
 * ShowItemDataView.zanClick, through the setters and addMyApplaud or cancelMyApplaud, and the card
 * is then rebound from the same object. The inherited flowItem list is handed out unchanged by
 * getWetherFallyItems.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A post of a circle's feed. In the waterfall style a row holds two posts (getWetherFallyItems),
 * so the row is shown as a TopicApplaudItem.
 */
public class ShowItem extends TopicApplaudItem {
    public String id;
    public String content;
    public String createTimeStr;
    public String videoUrl;
    public String location;
    public String circleId;
    public String circleName;
    public int applaudCount;
    public boolean isApplaud;
    public ShowUser user;
    public Goods goods;
    public List<ShareInfo> sharedata;
    /**
     * These lists start empty, so the binding helpers can read them without null checks unless
     * they are replaced with null.
     */
    public List<Pic> pics = new ArrayList<Pic>();
    public List<Comment> commentList = new ArrayList<Comment>();
    public List<User> applaudList = new ArrayList<User>();

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public CharSequence getContentSpannable() {
        // The face text is parsed again on every call; the result is not cached.
        return TextFaceUtil.parseFaceLink(content, false);
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setApplaud(boolean applaud) {
        isApplaud = applaud;
    }

    public ShowUser getUser() {
        return user;
    }

    public List<ShareInfo> getSharedata() {
        return sharedata;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    @SuppressWarnings("unchecked")
    public List<WetherFallyItem> getWetherFallyItems() {
        // The same list object is returned through an unchecked cast; no element is copied or
        // converted.
        return (List) flowItem;
    }

    /**
     * Puts the signed-in user first among those who applauded.
     */
    public void addMyApplaud() {
        UserPreference preference = Ioc.get(UserPreference.class);
        User me = new User();
        // The id is turned into a string so cancelMyApplaud can compare it with the string ids of
        // User entries.
        me.id = preference.getUserId() + "";
        me.name = preference.getName();
        me.head = preference.getHead();
        applaudList.add(0, me);
    }

    public void cancelMyApplaud() {
        String me = Ioc.get(UserPreference.class).getUserId() + "";
        // Every entry with your id is removed, duplicates included. Iterator.remove avoids a
        // ConcurrentModificationException during the loop.
        for (Iterator<User> it = applaudList.iterator(); it.hasNext(); ) {
            if (me.equals(it.next().getId())) {
                it.remove();
            }
        }
    }

    public static class ShowUser extends User {
        public String level;

        public String getLevel() {
            return level;
        }
    }

    public static class ShareInfo {
        public String picurl;
        public String linkurl;
        public String des;
        public String title;

        public String getPicurl() {
            return picurl;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getDes() {
            return des;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Comment {
        public String name;
        public String content;
    }

    /**
     * A shop item linked to a post; link opens its purchase page.
     */
    public static class Goods {
        public String pic;
        public String title;
        public String likeNum;
        public String price;
        public String link;
    }

    /**
     * Adds nothing to FlowItemBean.
     */
    public static class WetherFallyItem extends FlowItemBean {
    }
}
