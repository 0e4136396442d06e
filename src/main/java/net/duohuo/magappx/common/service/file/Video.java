package net.duohuo.magappx.common.service.file;

/**
 * A video to upload: its local file, and once uploaded the attachment ids of the video and of its
 * thumbnail picture.
 */
public class Video {
    public String path;
    public String videoAid;
    public String thumbAid;

    public Video(String path) {
        this.path = path;
    }
}
