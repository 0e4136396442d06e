package net.duohuo.magappx.common.comp.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A place to share to: the in-app letter (chat) or a platform, with its umeng platform.
 */
public enum ShareItem {
    LETTER(null), WEIXIN(SHARE_MEDIA.WEIXIN), WEIXIN_CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE), QQ(SHARE_MEDIA.QQ), QZONE(SHARE_MEDIA.QZONE), SINA(SHARE_MEDIA.SINA);

    public final SHARE_MEDIA media;

    ShareItem(SHARE_MEDIA media) {
        this.media = media;
    }
}
