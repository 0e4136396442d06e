package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of pictures chosen for a post or comment.
 */
public class PicUploadLayout extends LinearLayout {

    public PicUploadLayout(Context context) {
        super(context);
    }

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
