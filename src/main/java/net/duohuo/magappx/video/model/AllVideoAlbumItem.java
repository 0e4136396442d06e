/*
 * Holds one album's id, cover, title and description as public fields, each with a plain getter.
 */
package net.duohuo.magappx.video.model;

/**
 * One video album of the album list.
 */
public class AllVideoAlbumItem {
    public int albumId;
    public String coverPicTburl;
    public String title;
    public String desc;

    public int getAlbumId() {
        return albumId;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
