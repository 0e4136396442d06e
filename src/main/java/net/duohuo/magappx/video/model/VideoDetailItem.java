/*
 * Wraps a list of recommended videos, each a ListInfo with an id, play URL, cover, title and
 * length. The outer type holds nothing else.
 */
package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * The videos recommended beside a video.
 */
public class VideoDetailItem {
    public List<ListInfo> list;

    public List<ListInfo> getList() {
        return list;
    }

    /**
     * One recommended video; duration in seconds.
     */
    public static class ListInfo {
        public String videoContentId;
        public String videoUrl;
        public String coverPicTburl;
        public String title;
        /**
         * A long number of seconds, unlike the preformatted text duration of the home grid items.
         */
        public long duration;

        public String getVideoContentId() {
            return videoContentId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCoverPicTburl() {
            return coverPicTburl;
        }

        public String getTitle() {
            return title;
        }

        public long getDuration() {
            return duration;
        }
    }
}
