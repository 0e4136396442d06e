/*
 * Shows a share panel for a FriendDynamicBean post and sends the post to WeChat Moments, WeChat,
 * QQ, Qzone or Sina Weibo through the Umeng share SDK. The constructor inflates the layout and
 * then hides any platform button whose app id or secret string resource is empty. Each button
 * click calls share with its platform, which builds a web link from the bound data at click time.
 * One listener serves every platform: it shows a progress dialog on start and hides it on result,
 * error or cancel. Data must be bound before any click, and the context must be an Activity.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * 帖子分享界面
 */
public class NewPostSquareDataView extends DataView<FriendDynamicBean> {

    /**
     * Notified by cancelClick; while it is null, a cancel click does nothing.
     */
    public CancelCallback cancelCallback;
    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;

    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow_item, null));
        // Runs after setView because it reads the platform button fields.
        hideUnconfiguredPlatforms();

    }

    /**
     * A platform counts as unconfigured when either its id or its secret resource is empty. WeChat
     * and QQ each hide two buttons, Sina hides one, and configured buttons keep the visibility set
     * in the layout.
     */
    private void hideUnconfiguredPlatforms() {
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))) {
            sinaView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        // Only logs the data and updates no view; share reads the link, picture, description and
        // title through getData when a button is clicked.
        LogUtil.i("xsx","data: " + data.toString());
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
        // If the Weibo app is not installed, the click is silently ignored and no message is
        // shown.
        if(!AppUtil.isInstalled(getContext(),"com.sina.weibo")){
            return;
        }

        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.cancel)
    public void cancelClick() {
        if(cancelCallback != null) {
            cancelCallback.cancelListener();
        }
    }

    /**
     * Builds a UMWeb card from the bound data. When sharepicurl is empty the thumbnail falls back
     * to the bundled icon_256x256, and when the description is empty it falls back to a fixed
     * prompt text. The title is passed through unchanged.
     */
    public void share(SHARE_MEDIA platform){
        UMWeb web = new UMWeb(getData().getShareLinkurl());
        String sharepicurl = getData().getSharepicurl();
        web.setThumb(TextUtils.isEmpty(sharepicurl) ?  new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(), sharepicurl));
        web.setDescription(TextUtils.isEmpty(getData().getShareDes()) ? "点击查看详情" : getData().getShareDes());
        web.setTitle(getData().getShareTitle());
        // The cast throws ClassCastException unless the view was created with an Activity context.
        new ShareAction((Activity) getContext()).withMedia(web).setPlatform(platform).setCallback(umShareListener).share();
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public interface CancelCallback {
        void cancelListener();
    }

    /**
     * Shows the progress dialog only when the context is a MagBaseActivity. Any exception thrown
     * while showing or hiding it is swallowed, so the share callback always completes.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","开始");
            try {
                if (getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).showProgress("分享中");
                }
            }catch (Exception e){
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","成功");
            try {
                if (getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.i("xsx","失败：" + throwable.getMessage());
            try {
                if (getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","取消");
            try {
                if (getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            }catch (Exception e){

            }
        }
    };

}
