/*
 * Shows a full-screen share popup whose platform buttons sit in the shareplat container. Each
 * button is tagged with a ShareItem constant name and is hidden when that platform lacks its app
 * id and secret. Callers set the share, which fills the preview card, and can add collect data, a
 * delete callback and a manage callback; each of these reveals its entry. Every click dismisses
 * the popup first, then acts by view id; tagged platform buttons start a umeng web share whose
 * callbacks land on this object, which toasts the outcome and reports a success to the server.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Bottom popup that shares a post: a card previewing the share, the configured platforms (through
 * umeng), and the entries the caller enables: into a group chat, collect, delete, manage.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener, UMShareListener {
    private final Activity activity;
    /**
     * onClick and onResult read its fields directly, so setShare must be called before a chat or
     * platform entry can be tapped.
     */
    private Share share;
    /**
     * setCollect(null) hides the collect entry; otherwise onClick posts these fields.
     */
    private Collect collect;
    private DeleteCallBack deleteCallBack;
    private ManageCallBack manageCallBack;

    public SharePopWindow(Activity activity) {
        // Without toChat the group-chat entry stays hidden.
        this(activity, false);
    }

    /**
     * With toChat the share can also be sent into one of the user's group chats.
     */
    public SharePopWindow(Activity activity, boolean toChat) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        ShareConfig config = ShareConfig.newBuilder(activity).build();
        // Every child of shareplat must carry a tag that is a ShareItem name such as "QQ"; valueOf
        // throws IllegalArgumentException for any other tag. QQ and QZONE share one configuration
        // check, as do the two WeChat entries.
        ViewGroup plats = (ViewGroup) find(R.id.shareplat);
        for (int i = 0; i < plats.getChildCount(); i++) {
            View plat = plats.getChildAt(i);
            plat.setVisibility(config.isConfigured(ShareItem.valueOf((String) plat.getTag())) ? View.VISIBLE : View.GONE);
            plat.setOnClickListener(this);
        }
        // The chat entry shows only when toChat is set.
        find(R.id.share_chat).setVisibility(toChat ? View.VISIBLE : View.GONE);
        // cancel and layout match none of onClick's id branches, so unless they carry a tag,
        // tapping them only dismisses the popup.
        for (int id : new int[]{R.id.share_chat, R.id.collect, R.id.delete, R.id.manage, R.id.cancel, R.id.layout}) {
            find(id).setOnClickListener(this);
        }
    }

    private View find(int id) {
        return getContentView().findViewById(id);
    }

    /**
     * Besides storing the share, fills the preview card with its title, description and picture.
     */
    public void setShare(Share share) {
        this.share = share;
        ((TextView) find(R.id.share_card_title)).setText(share.title);
        ((TextView) find(R.id.share_card_des)).setText(share.description);
        ((FrescoImageView) find(R.id.share_card_pic)).loadView(share.pic, R.color.grey_light);
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
        // A null collect keeps the entry hidden, so onClick never reaches the collect branch
        // without data.
        find(R.id.collect).setVisibility(collect == null ? View.GONE : View.VISIBLE);
    }

    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
        // The delete entry appears only once a callback exists for it to call.
        find(R.id.delete).setVisibility(View.VISIBLE);
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
        // Same as addDelete: the manage entry appears only with a callback.
        find(R.id.manage).setVisibility(View.VISIBLE);
    }

    public void hideShareCard() {
        // For callers that want only the buttons, without the preview of the share.
        find(R.id.share_card).setVisibility(View.GONE);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first on every path, including the platform share and the server calls.
        dismiss();
        int id = v.getId();
        if (id == R.id.share_chat) {
            // The group list hands the share on to the chosen group's chat.
            UrlSchemeProxy.GrouplistActivity groups = UrlSchemeProxy.grouplistActivity(activity);
            // The whole Share goes to the group list as fastjson text under "shareInfo".
            groups.data("shareInfo", JSON.toJSONString(share));
            groups.go();
        } else if (id == R.id.collect) {
            // Posts the collect fields and toasts the success text, or the server's message when
            // the call fails.
            Net net = Net.url(API.Common.collect);
            net.param("title", collect.title).param("link", collect.link).param("pic", collect.pic).param("user_id", collect.userId).param("value", collect.value);
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    toast(result.success() ? "收藏成功" : result.msg());
                }
            });
        } else if (id == R.id.delete) {
            deleteCallBack.onDelte();
        } else if (id == R.id.manage) {
            manageCallBack.onManage();
        } else if (v.getTag() != null) {
            UMWeb web = new UMWeb(share.url);
            // The thumbnail is set only when a picture URL exists; otherwise umeng shares the link
            // without one.
            if (!TextUtils.isEmpty(share.pic)) {
                web.setThumb(new UMImage(activity, share.pic));
            }
            web.setTitle(share.title);
            // An empty description is replaced with a fixed prompt text.
            web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
            // The button's tag picks the ShareItem, and its media picks the umeng platform; this
            // object receives the callbacks.
            new ShareAction(activity).withMedia(web).setPlatform(ShareItem.valueOf((String) v.getTag()).media).setCallback(this).share();
        }
    }

    private void toast(String msg) {
        Ioc.get(IDialog.class).showToastShort(activity, msg);
    }

    /**
     * Nothing is shown when the share starts.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    /**
     * Tells the server of the share, as the other share screens do.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        // After the success toast, a GET to successCallBack sends the title and url with no
        // progress dialog; its result is ignored.
        toast("分享成功");
        Net net = Net.url(API.Common.successCallBack);
        net.param("title", share.title).param("url", share.url).showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Only a toast is shown; nothing is sent to the server on failure.
        toast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // A cancelled share is only toasted.
        toast("分享取消");
    }

    /**
     * Called after the popup has already been dismissed; removing the item is left to the caller.
     */
    public interface DeleteCallBack {
        void onDelte();
    }

    public interface ManageCallBack {
        void onManage();
    }
}
