/*
 * Holds what the share popup's collect entry posts to the collect endpoint (title, link, pic,
 * user_id, value); SharePopWindow reads these package-private fields directly, so only setters are
 * public.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * What the share popup's collect entry saves to the user's collection.
 */
public class Collect {
    String pic;
    String userId;
    String link;
    String title;
    String value;

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
