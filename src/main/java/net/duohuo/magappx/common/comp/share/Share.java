package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

/**
 * What is shared: a link (url, title, description, pic) to the platforms in platforms, or with
 * type 1 only a picture (mBitmap). Shared into a chat, it shows as a card of shareType (1 link,
 * 2 user, 3 picture) that opens toChatUrl.
 */
public class Share {
    /** The chat card of a shared link. */
    public static final int shareChat = 1;

    public String platforms;
    public String pic;
    public int type;
    public String url;
    public String title;
    public String description;
    public int shareType;
    public String typeText;
    public String coverPicUrl;
    public String toChatUrl;
    public String originalUrl;
    public transient Bitmap mBitmap;
}
