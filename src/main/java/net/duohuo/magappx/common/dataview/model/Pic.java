package net.duohuo.magappx.common.dataview.model;

/**
 * A picture of a post: full and small URL, and the video URL when the picture is a video's cover.
 */
public class Pic {
    public String url;
    public String urlSmall;
    public String videoUrl;
    public String videoThumbnail;

    public String getUrl() {
        return url;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
