package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An advert: its pictures and the link it opens.
 */
public class PicAd {
    public List<Pic> pics;
    public String link;

    public List<Pic> getPics() {
        return pics;
    }

    public String getLink() {
        return link;
    }
}
