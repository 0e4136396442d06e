/*
 * Shows the share panel under a show detail. The constructor inflates share_layout and hides each
 * share button whose app id or secret string resource is empty. bindView then toggles the share
 * rows, the share-task award box and the red packet badge from the bound ShowDetail and the
 * SiteConfig. Each platform button calls share, which builds a web link card from
 * getData().getSharedata() and starts a ShareAction reporting to umShareListener. On success that
 * listener reports the share to the server, notifies callBack, may fire openTaskCallBack and may
 * open a red packet popup.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {

    @BindView(R.id.qq)View qqView;
    @BindView(R.id.qq_qzone)View qqZoneView;
    @BindView(R.id.sina)View sinaView;
    @BindView(R.id.wx_friend)View wxFriendView;
    @BindView(R.id.circle_friend)View circleFriendView;

    @BindView(R.id.share_item)View shareItem;
    @BindView(R.id.share_titlt_view)View shareTitltView;
    @BindView(R.id.share_icon_view)View shareIconView;

    @BindView(R.id.award_box)View awardBox;
    @BindView(R.id.red_packet_record)TextView redPacketRecordV;
    @BindView(R.id.share_icon_red)ImageView shareIconRedV;
    @BindView(R.id.award_rule)TextView awardRuleV;
    @BindString(R.string.share_task_des)String shareTaskDes;

    /**
     * Optional; within this class only onShareSuccess is ever called on it, and only when it is
     * non-null.
     */
    CallBack callBack;
    public interface  CallBack {
        void onRefresh();
        void onCard();
        void onReport();
        void onShareSuccess(String type);
    }

    /**
     * Fired from onResult after a successful share when the share task is open and the user is
     * logged in.
     */
    public interface  OpenTaskCallBack {
        void onOpenTaskCallBack();
    }

    public ShowDetailShareDataView(Context context) {
        super(context);
        // setVisible runs after setView because it changes the button views of the inflated
        // layout.
        setView(LayoutInflater.from(context).inflate(R.layout.share_layout, null));
        setVisible();
    }

    /**
     * Cached by bindView so the share listener can decide whether a WEIXIN_CIRCLE share opens the
     * red packet popup; false until bindView runs.
     */
    private boolean hasRedPacket;
    private void setVisible() {
        // A platform's buttons are hidden when either its id or its secret string is empty; this
        // runs once at construction and nothing here makes them visible again.
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))) {
            sinaView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(ShowDetail showDetail) {
        // All three share rows follow isOpenShare, but the title row is set again just below by
        // the share task flag.
        shareItem.setVisibility(showDetail.isOpenShare() ? View.VISIBLE:View.GONE);
        shareTitltView.setVisibility(showDetail.isOpenShare() ? View.VISIBLE:View.GONE);
        shareIconView.setVisibility(showDetail.isOpenShare() ? View.VISIBLE:View.GONE);

        //分享任务
        boolean isOpenShareTask = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        // The task counts as open only when is_open_share_task equals "1"; then the award box
        // replaces the share title row, while any other value, including null, shows the title and
        // hides the box.
        awardBox.setVisibility(isOpenShareTask ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(isOpenShareTask ? View.GONE : View.VISIBLE);

        // Gives the record label a rounded background in the given red, using 15dp converted to
        // pixels by IUtil.dip2px.
        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context,15), "#FF5A59");
        String title = SafeJsonUtil.getString(showDetail.getRed_packet(), "title");
        redPacketRecordV.setText(title);
        // The icon needs only has_red_packet, but the label also needs a non-empty title; for
        // example, has_red_packet true with an empty title shows the icon and hides the label.
        hasRedPacket = SafeJsonUtil.getBoolean(showDetail.getRed_packet(),"has_red_packet");
        redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);

        // The rules suffix is appended only when share_task_rule_link is set, which is the link
        // awardRuleClick opens.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link)? shareTaskDes : shareTaskDes + "，详细规则>");
    }

    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick() {
        // Passes the link field of the red_packet JSON from the bound data to UrlScheme.toUrl.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getRed_packet(), "link"));
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        // Sina sharing does nothing unless the com.sina.weibo package is installed; the other
        // platforms call share without such a check.
        if(!AppUtil.isInstalled(getContext(), "com.sina.weibo")){
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.award_rule)
    public void awardRuleClick() {
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    public void share(SHARE_MEDIA share_media){
        // The card's url and title come straight from sharedata; the thumbnail falls back to the
        // bundled icon_256x256 drawable when picurl is empty, and the description falls back to a
        // fixed text when des is empty.
        UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());
        String pic = getData().getSharedata().getPicurl();
        web.setThumb(TextUtils.isEmpty(pic) ? new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(), pic));
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
        web.setTitle(getData().getSharedata().getTitle());
        // The context is cast to Activity, so this view must be built with an Activity context or
        // sharing throws ClassCastException.
        new ShareAction((Activity) getContext())
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Each callback touches progress only when the context is a MagBaseActivity, inside try/catch;
     * onStart shows it and the other three callbacks hide it.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "开始");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "成功");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){

            }
            // Success is reported with the shared title and link; the callback body is empty, so
            // the response is not used.
            Net request = Net.url("http://app.example/mag/user/v1/share/successCallBack");
            request.param("title", getData().getSharedata().getTitle());
            request.param("url", getData().getSharedata().getLinkurl());
            request.get(new Task<Result>(){
                @Override
                public void onResult(Result result) {
                }
            });

            // callBack receives the platform as share_media.toString().
            if(callBack != null) {
                callBack.onShareSuccess(share_media.toString());
            }
            //打开分享开关且已登录
            if(ShareMediaUtil.isUmengMedia(share_media) && openTaskCallBack != null && UserApi.checkLogin()
                    && "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)){
                // Reached only when all four hold: ShareMediaUtil.isUmengMedia accepts the
                // platform, a task callback is registered, the user is logged in, and
                // is_open_share_task equals "1".
                openTaskCallBack.onOpenTaskCallBack();
            }

            //分享到朋友圈可得红包
            if(share_media == SHARE_MEDIA.WEIXIN_CIRCLE && hasRedPacket && UserApi.checkLogin()) {
                // Only WEIXIN_CIRCLE shares with hasRedPacket from the last bindView and a
                // logged-in user get here; the same red_packet JSON is parsed into a RedPacketItem
                // for the popup.
                RedPacketItem redPacketItem = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
                RedPacketPopupWindow popupWindow = new RedPacketPopupWindow(context, redPacketItem);
                // The context is cast to Activity here as well, so a non-Activity context fails at
                // this point.
                popupWindow.show((Activity) context);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.i("xsx", "失败："+throwable.getMessage());
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "取消");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){

            }
        }
    };

    /**
     * Replaces any earlier callback; passing null stops the success notification.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private OpenTaskCallBack openTaskCallBack;

    /**
     * Passing null turns off the share task hook in onResult.
     */
    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }

}
