package net.duohuo.magappx.common.model;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.ShareItem;

/**
 * The name and icon shown for each place to share to (in ShareItem's order).
 */
public class MAG_SHARE {
    private static final String[] names = {"私信", "微信", "朋友圈", "QQ", "QQ空间", "微博"};
    private static final int[] icons = {R.drawable.share_icon_letter, R.drawable.share_icon_weixin, R.drawable.share_icon_circle,
            R.drawable.share_icon_qq, R.drawable.share_icon_qzone, R.drawable.share_icon_sina};

    public static String getNameFromType(ShareItem item) {
        return names[item.ordinal()];
    }

    public static int getResIdFromType(ShareItem item) {
        return icons[item.ordinal()];
    }
}
