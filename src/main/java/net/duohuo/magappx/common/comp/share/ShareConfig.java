package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;

/**
 * Which platforms can be shared to (a platform needs its app id and secret set in the strings),
 * the places a share screen offers, and the share itself.
 */
public class ShareConfig {
    public static final ShareItem[] platsExcludeLetter = {ShareItem.WEIXIN, ShareItem.WEIXIN_CIRCLE, ShareItem.QQ, ShareItem.QZONE, ShareItem.SINA};

    private Share share;
    private boolean hasWxConfig, hasQQConfig, hasSinaConfig;
    private final List<ShareItem> platItems = new ArrayList<ShareItem>();

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Share getShare() {
        return share;
    }

    public List<ShareItem> getPlatItems() {
        return platItems;
    }

    public boolean isHasWxConfig() {
        return hasWxConfig;
    }

    public boolean isHasQQConfig() {
        return hasQQConfig;
    }

    public boolean isHasSinaConfig() {
        return hasSinaConfig;
    }

    /**
     * False for a platform that can't be used here; the letter always can.
     */
    boolean isConfigured(ShareItem item) {
        switch (item) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return hasWxConfig;
            case QQ:
            case QZONE:
                return hasQQConfig;
            case SINA:
                return hasSinaConfig;
            default:
                return true;
        }
    }

    public static class Builder {
        private final ShareConfig config = new ShareConfig();

        Builder(Context context) {
            config.hasWxConfig = has(context, R.string.wx_appid, R.string.wx_secret);
            config.hasQQConfig = has(context, R.string.qq_appid, R.string.qq_secret);
            config.hasSinaConfig = has(context, R.string.sina_appid, R.string.sina_secret);
        }

        private static boolean has(Context context, int appId, int secret) {
            return !TextUtils.isEmpty(context.getString(appId)) && !TextUtils.isEmpty(context.getString(secret));
        }

        public Builder setShare(Share share) {
            config.share = share;
            return this;
        }

        /**
         * Adds the items whose platform is configured, in the order given.
         */
        public Builder appendPlatItems(ShareItem[] items) {
            for (ShareItem item : items) {
                if (config.isConfigured(item)) {
                    config.platItems.add(item);
                }
            }
            return this;
        }

        public ShareConfig build() {
            return config;
        }
    }
}
