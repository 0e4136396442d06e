/*
 * Shows a full-screen popup of share buttons for one link and passes the chosen platform to the
 * Umeng ShareAction API. The constructor inflates the layout and lets ButterKnife bind the button
 * fields and click methods. It then hides each platform's buttons unless the ShareConfig reports
 * that platform as configured; with no config or no share payload it hides the whole box instead.
 * Each platform click goes through share(), which builds a UMWeb from shareConfig.getShare() and
 * attaches umShareListener, whose callbacks show and hide the host activity's progress indicator.
 * Callers construct it, may call setConfig, then call show(activity); tapping the backdrop or the
 * close icon dismisses it.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class SharePostPopWindow extends PopupWindow{

    @BindView(R.id.sina)
    View sinaV;
    /**
     * The two Weixin buttons share one visibility switch, so they are bound as one array in
     * annotation order: circle_friend first, then wx_friend.
     */
    @BindViews({R.id.circle_friend,R.id.wx_friend})
    View[]WeiXinVs;
    @BindViews({R.id.qq,R.id.qq_qzone})
    View[]qqVs;
    /**
     * share() reads the link, picture and title from this config on every click.
     */
    private ShareConfig shareConfig;
    Context mContext;

    public SharePostPopWindow(Context context, ShareConfig shareConfig) {
        // Width is the display width and height matches the parent, so the popup spans the screen
        // and R.id.layout can act as a tap-to-dismiss backdrop.
        super(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to happen before the visibility loops below, because WeiXinVs, qqVs and
        // sinaV stay null until ButterKnife fills them.
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.shareConfig = shareConfig;

        // If either the config or its share payload is null, R.id.box is hidden as a whole; the
        // null check on the view lets a layout without that id pass.
        if(shareConfig == null || shareConfig.getShare() == null){
            View view = getContentView().findViewById(R.id.box);
            if (null != view) {
                view.setVisibility(View.GONE);
            }
        }else{
            for (int i = 0; i < WeiXinVs.length; i++) {
                WeiXinVs[i].setVisibility(shareConfig.isHasWxConfig()?View.VISIBLE:View.GONE);
            }
            for (int i = 0; i < qqVs.length; i++) {
                qqVs[i].setVisibility(shareConfig.isHasQQConfig()?View.VISIBLE:View.GONE);
            }
            sinaV.setVisibility(shareConfig.isHasSinaConfig()?View.VISIBLE:View.GONE);

        }

    }

    /**
     * Reads two optional keys. If mod is "1", the title, divider and icon row are hidden; any
     * other mod value leaves them unchanged. A non-empty msg replaces the text of the core content
     * view. Call it after construction, because it only changes the views that are already
     * inflated.
     */
    public void setConfig(JSONObject json) {
        String mod = SafeJsonUtil.getString(json, "mod");
        if ("1".equals(mod)) {
            getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
            getContentView().findViewById(R.id.line).setVisibility(View.GONE);
            getContentView().findViewById(R.id.share_icon_view).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(SafeJsonUtil.getString(json, "msg"))) {
            ((TextView) getContentView().findViewById(net.duohuo.core.R.id.content)).setText(SafeJsonUtil.getString(json, "msg"));
        }
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend(){
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx(){
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq(){
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone(){
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina(){
        share(SHARE_MEDIA.SINA);
    }

    /**
     * Builds the web card from the current share payload. The thumbnail falls back to the bundled
     * 256px app icon when pic is empty; otherwise pic is loaded as an image URL. mContext is cast
     * to Activity here, so the popup has to be built with an Activity context.
     */
    public void share(SHARE_MEDIA share_media){

        UMWeb web = new UMWeb(shareConfig.getShare().url);
        web.setThumb(TextUtils.isEmpty(shareConfig.getShare().pic) ? new UMImage(mContext, R.drawable.icon_256x256) : new UMImage(mContext,shareConfig.getShare().pic));  //缩略图
        web.setDescription(TextUtils.isEmpty("")? "点击查看详情":"");//描述
        web.setTitle(shareConfig.getShare().title);//标题

        new ShareAction((Activity) mContext).withMedia(web)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Each callback checks the context type because only MagBaseActivity has showProgress and
     * hideProgress. Any exception from those calls is caught and dropped, so a share result cannot
     * throw out of the listener. onStart shows the progress indicator, and result, error and
     * cancel each hide it.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            try {
                if(mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).showProgress("分享中");
                }
            }catch (Exception e1){
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "成功");
            try {
                if(mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e1){
            }
        }
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            try {
                if(mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e1){
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            try {
                if(mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e1){
            }
        }


    };


    public void show(Activity act){
        // Shows the popup centered over the activity's decor view, then fades R.id.layout from
        // transparent to opaque over 200 ms.
        showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200).start();
    }

    /**
     * The backdrop and the close icon share this handler, and both simply dismiss the popup.
     */
    @OnClick({R.id.layout,R.id.iv_close})
    public void sharePostBgClick(){
        dismiss();
    }

}
