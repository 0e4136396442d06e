package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

/**
 * A share asked for by a web page: the card's title, picture, link, screen title and text, the
 * platform to offer ("ALL" or one name); type 1 shares only the picture (mBitmap or imageurl).
 */
public class JsShare {
    public String title;
    public String pic;
    public String url;
    public String naviTitle;
    public String description;
    public String platform;
    public String platforms;
    public String imageurl;
    public int type;
    public transient Bitmap mBitmap;
}
