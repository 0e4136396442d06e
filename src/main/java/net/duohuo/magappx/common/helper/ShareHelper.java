/*
 * sharePlat builds a ShareAction for the item's platform and registers this helper as its
 * listener, so the outcome comes back to onResult, onError or onCancel, each showing a short toast
 * through the IDialog fetched from Ioc; onStart does nothing. One helper is bound to one activity
 * and one Share.
 */
package net.duohuo.magappx.common.helper;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareItem;

/**
 * Shares a Share to one platform through umeng: with type 1 its picture (mBitmap), otherwise its
 * link, and tells the user how it went.
 */
public class ShareHelper implements UMShareListener {
    private final Activity activity;
    private final Share share;

    public ShareHelper(Activity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    public void sharePlat(ShareItem item) {
        ShareAction action = new ShareAction(activity).setPlatform(item.media).setCallback(this);
        // Only type 1 takes the image path; every other type, 0 included, goes out as a web card
        // built from url, title and description and ignores mBitmap.
        if (share.type == 1) {
            action.withMedia(new UMImage(activity, share.mBitmap));
        } else {
            UMWeb web = new UMWeb(share.url);
            web.setTitle(share.title);
            web.setDescription(share.description);
            action.withMedia(web);
        }
        // share() hands over to the platform; the outcome arrives later through the listener
        // methods below, not as a return value.
        action.share();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Ioc.get(IDialog.class).showToastShort(activity, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Ioc.get(IDialog.class).showToastShort(activity, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Ioc.get(IDialog.class).showToastShort(activity, "分享取消");
    }
}
