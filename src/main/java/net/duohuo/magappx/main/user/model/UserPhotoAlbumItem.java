package net.duohuo.magappx.main.user.model;

import java.io.Serializable;

/**
 * A user's photo album.
 */
public class UserPhotoAlbumItem {

    /**
     * One picture or video of the album (pic is the picture or the video's cover, video_url empty
     * for a picture) with the text posted beside it.
     */
    public static class ItemsBean implements Serializable {
        public String pic;
        public String video_url;
        public String content;

        public String getContent() {
            return content;
        }
    }
}
