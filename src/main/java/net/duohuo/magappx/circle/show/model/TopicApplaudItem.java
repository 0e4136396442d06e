/*
 * Holds one two-column row of the feed. flowItem has the row's posts, each a FlowItemBean with its
 * author, text, video URL, picture thumbnails and applause state. ShowItem extends this type and
 * hands the same list out as WetherFallyItem.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * One row of the two-column waterfall: the posts shown side by side, listed under "show_item".
 */
public class TopicApplaudItem {
    /**
     * The JSON key "show_item" maps to this field, whose name is different.
     */
    @JSONField(name = "show_item")
    public List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    /**
     * A post in one column: cover pictures, author, text and applause.
     */
    public static class FlowItemBean {
        public String id;
        public String content;
        public String videoUrl;
        public int picsCount;
        public int applaudCount;
        public boolean isApplaud;
        public User user;
        public List<PicsArrBean> picsArr;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isIsApplaud() {
            return isApplaud;
        }

        /**
         * Together with isIsApplaud and setApplaudCount, this lets the applause state of one
         * column's post be changed in place.
         */
        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        public User getUser() {
            return user;
        }

        public List<PicsArrBean> getPicsArr() {
            return picsArr;
        }
    }

    public static class PicsArrBean {
        public String tburl;

        public String getTburl() {
            return tburl;
        }
    }
}
