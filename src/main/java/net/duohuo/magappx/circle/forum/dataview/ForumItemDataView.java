/*
 * Renders one forum post as a list row: author avatar, name, group icon, time, title, pictures,
 * view count and applaud state, and turns taps into navigation, sharing or an applaud toggle.
 * bindView stores the item in threadContent, and click, share, thumbsUp and showApplaud all read
 * that field later, so a row must be bound before it is tapped. One or two pictures show as a
 * single large image and three or more as a row of three square tiles. The applaud toggle posts to
 * the server and changes local state only when the server reports success. Each picture view
 * overlays a GIF badge when its loaded image is animated.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {

    /**
     * Injected user settings; share() reads isManage from it to decide whether the popup offers
     * the manage action.
     */
    @Inject
    UserPreference preference;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    /**
     * Cast from the constructor's context, so constructing this view with a non-Activity context
     * throws ClassCastException.
     */
    Activity activity;

    Share share;
    /**
     * Static, so it is shared by every instance and holds whatever link toUrl produced last; only
     * toUrl writes it.
     */
    private static String preLink = "";
    SharePopWindow window;
    /**
     * Item from the latest bindView; the click handlers, share, thumbsUp and showApplaud read it
     * instead of taking the item as an argument.
     */
    ForumDataItem threadContent;
    Collect collect;
    /**
     * Side of one square tile in the three-picture row, computed once in the constructor; height
     * is set equal to it.
     */
    int width;
    int height;

    public ForumItemDataView(final Context context) {
        super(context);
        activity = (Activity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null));

        // The display width minus 30dp, split three ways with integer division; for example, a
        // 1080 px screen at density 3 gives (1080 - 90) / 3 = 330 px per tile.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30.0F)) / 3;
        height = width;
        // Tiles are sized once here, so every bind reuses the same dimensions whatever the
        // picture's own size.
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // Listeners are attached once per view rather than per bind, so the GIF badge is decided
        // afresh each time a new image finishes loading into that view.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));

        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Sets both the layout params and the FrescoImageView's own size, so the layout and the image
     * loader work from the same dimensions.
     */
    public void layoutPic(FrescoImageView pic, int width, int height) {
        ViewGroup.LayoutParams lp = pic.getLayoutParams();
        lp.width = width;
        lp.height = height;
        pic.setWidthAndHeight(width, height);
        pic.setLayoutParams(lp);
    }

    @Override
    public void bindView(ForumDataItem forumItem) {
        this.threadContent = forumItem;
        headV.loadView(forumItem.getUserHead(), R.drawable.default_avatar, true);
        userNameV.setText(forumItem.getUserName());
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(forumItem.getGroup_ico_src()));
        timeV.setText(forumItem.getLastpost());
        titleV.setText(forumItem.getTitleSpannable());

        // A null or empty list leaves both picture sections hidden.
        List<ForumDataItem.PicsData> pics = forumItem.getPics();
        //判断展示大图控件(单独展示)
        boolean showBigImage = pics != null && pics.size() > 0 && pics.size() < 3; // 单独展示大图，3张图及以上展示九宫格
        if (showBigImage) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // The tag is the starting index that click passes to the photo pager.
            bigPicV.setTag(0);
        }
        // Visibility is set on every bind, whichever branch ran, so nothing an earlier bind showed
        // stays visible.
        bigPicV.setVisibility(showBigImage ? View.VISIBLE : View.GONE);

        //判断展示九宫格
        boolean showBoxImage = pics != null && pics.size() > 2; // 单独展示大图，3张图及以上展示九宫格
        if (showBoxImage) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        picBoxV.setVisibility(showBoxImage ? View.VISIBLE : View.GONE);
        clickNumberV.setText(forumItem.getClick());
        // Relies on threadContent having been assigned at the top of this method.
        showApplaud();
    }

    /**
     * Fresco controller listener used only to add or remove the GIF badge; every callback except
     * onFinalImageSet does nothing.
     */
    class GifsControllerListener implements ControllerListener {

        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String id, Object callerContext) {

        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
            // A non-null Animatable means the final image is animated, so the GIF drawable is set
            // as the overlay.
            if (anim != null) {//动图加上gif角标

                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            } else {
                // Cleared explicitly so a static image loaded later into the same view does not
                // keep a badge from an earlier GIF.
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }

        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
        }

        @Override
        public void onRelease(String id) {

        }
    }

    /**
     * Single handler for every tappable part of the row; the binding class routes each listed id
     * here.
     */
    @OnClick({R.id.layout, R.id.head, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_box, R.id.share, R.id.thumbs_up, R.id.comment, net.duohuo.core.R.id.top})
    public void click(View view) {
        // Read at tap time from the bound item and may be null.
        final List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (view.getId()) {
            // Tapping the row, the comment button or the top area all open the post's link.
            case R.id.layout:
            case R.id.comment:
            case net.duohuo.core.R.id.top:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");
                // The user-home navigation runs inside the callback, so it happens only once the
                // user is logged in.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_box:
                LogUtil.i("xsx", "查看大图");
                try {
                    // A view without an Integer tag, or a null pics list, throws inside this try,
                    // and the catch opens the post link instead of the pager.
                    int index = (Integer) view.getTag();
                    LogUtil.i("xsx", "参数：" + index);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // Every picture's thumbnail URL is passed, not only the three shown, with
                    // index selecting where paging starts.
                    String[] picsUrl = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        picsUrl[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", picsUrl);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlScheme.toUrl(context, getData().getLink());
                }
                break;
            case R.id.share:
                LogUtil.i("xsx", "分享");
                // A new Share and Collect are built on each tap, so the popup reflects the item
                // bound at that moment.
                try {
                    share = new Share();
                    share.platforms = "ALL";
                    if (pics != null && pics.size() > 0) {
                        share.pic = pics.get(0).toString();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;
                    // Converted by toUrl, which also records the result in the static preLink.
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";

                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");
                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }
                // Runs after the try even when building the share data failed; share() returns
                // with a toast if share is still null.
                share();
                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
        }
    }

    /**
     * 生成分享的Url
     */
    private String toUrl(String link) {
        // Replaces every occurrence of that literal before fixUrl runs; a null link throws
        // NullPointerException here.
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    /**
     * 分享
     */
    private void share() {

        // Guards against opening the popup before any Share object exists.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        // A new popup is created on each call, so options added below never carry over to a later
        // share.
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);
        // The stored user id is turned into a String with + "" so it can be compared with the post
        // author's id; only the author gets the delete option.
        if (threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？",
                            new DialogCallBack() {
                                @Override
                                public void onClick(int button) {
                                    if (button == DialogInterface.BUTTON_POSITIVE) {
                                        showToast("删除成功");
                                    }
                                }
                            }).show();
                }
            });
        }
        // The manage option is added only when the current user's preference marks them as a
        // manager.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }
        window.show(activity);
    }

    public void showToast(String title) {
        Ioc.get(IDialog.class).showToastShort(context, title);
    }

    /**
     * 点赞
     */
    private void thumbsUp() {
        // Captured in a final local so the response updates the item the request was sent for.
        final ForumDataItem item = threadContent;
        // The endpoint follows the current state: an already applauded item sends the cancel
        // request, otherwise the add request.
        Net net = Net.url(item.isApplaud ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        net.param("content_id", item.tid);
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Local state changes only on success; for example, isApplaud false with a count
                // of 4 becomes true with 5, and a failed request leaves both unchanged.
                if (result.success()) {
                    item.isApplaud = !item.isApplaud;
                    item.applaudCount += item.isApplaud ? 1 : -1;
                    showApplaud();
                }
            }
        });
    }

    /**
     * Draws the icon and count from threadContent; called from bindView and after a successful
     * toggle.
     */
    private void showApplaud() {
        zanV.setImageResource(threadContent.isApplaud ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // A count of zero shows the label "赞" instead of the number 0.
        applaudsCountV.setText(threadContent.applaudCount == 0 ? "赞" : threadContent.applaudCount + "");
    }
}
