// Stand-in for the umeng social SDK's image media: holds the picture (resource id, URL or bitmap) to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final Object image;

    public UMImage(Context context, int resId) {
        image = resId;
    }

    public UMImage(Context context, String url) {
        image = url;
    }

    public UMImage(Context context, android.graphics.Bitmap bitmap) {
        image = bitmap;
    }
}
