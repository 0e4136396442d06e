package net.duohuo.magappx.video.model;

/**
 * One video found by the video search; duration in seconds.
 */
public class VideoSearchItem {
    public String coverPicTburl;
    public String title;
    public long duration;
    public String link;
}
