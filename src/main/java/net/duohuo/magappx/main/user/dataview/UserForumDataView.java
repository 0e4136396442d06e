/*
 * Shows one post in a user's dynamic list and handles opening it, applauding it and pinning it.
 * The constructor inflates the layout and sizes the single picture and the row of tiles from the
 * screen width. bindView fills in the text and picks one of three layouts: three tiles, one
 * picture, or no picture. The click handlers read the current bean through getData(). An applaud
 * toggle goes to an endpoint chosen by post type; on success the bean is changed locally and
 * notifyChange redraws the row. A pin change is posted to the server, which refreshes the whole
 * adapter and fires a page event.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.comment_count)
    TextView commentCountV;


    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applaudbox)
    View applaudboxV;

    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.video_play)
    View videoPlayV;

    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));
        // Three tiles share the screen width less 30dp. Example: 1080 px at density 3 gives (1080
        // - 90) / 3 = 330.
        int picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        // The layout params get a 7:10 height (330 gives 231), while the image's own size setting
        // below uses a 330 by 330 square.
        layoutPic(picV, picWidth, (int) (picWidth / 10f * 7));
        picV.setWidthAndHeight(picWidth, picWidth);
        picV.setControllerListener(new GifsControllerListener(picV,context));
        // Every child of picBoxs is cast to FrescoImageView, so a child of any other type would
        // throw ClassCastException here.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView tileV = (FrescoImageView) picBoxs.getChildAt(i);
            tileV.setWidthAndHeight(picWidth, picWidth);
            tileV.setControllerListener(new GifsControllerListener(tileV,context));
            layoutPic(tileV, picWidth, picWidth);
        }

    }

    /**
     * Writes the size into the view's existing layout params, so the view must already have params
     * from inflation.
     */
    public void layoutPic(FrescoImageView pic, int width, int height) {
        ViewGroup.LayoutParams picParams = pic.getLayoutParams();
        picParams.width = width;
        picParams.height = height;
        pic.setLayoutParams(picParams);
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) return;

        // The digest control is shown only when the 'isShowDigest' value is present and is a true
        // Boolean.
        if (get("isShowDigest") != null && ((Boolean) get("isShowDigest"))) {
            digestV.setVisibility(View.VISIBLE);
        }
        titleV.setMaxLines(2);
        // With three or more pictures only the first three are shown, so picBoxs must have at
        // least three children. The video badge stays hidden in this case.
        if (data.pics.size() >= 3) {
            viewController(View.VISIBLE, View.GONE, View.GONE);
            for (int i = 0; i < 3; i++) {
                FrescoImageView pic = (FrescoImageView) picBoxs.getChildAt(i);
                pic.loadView(API.fixUrl(data.pics.get(i).getUrlSmall()), R.color.image_def);
            }
        } else if (data.pics.size() > 0) {
            // With one or two pictures only the first is shown, and the play badge appears only
            // for posts with a video URL.
            viewController(View.GONE, View.VISIBLE, View.GONE);
            picV.loadView(API.fixUrl(data.pics.get(0).getUrlSmall()), R.color.image_def);
            videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else {
            viewController(View.GONE, View.GONE, View.GONE);
        }
        themeV.setText(data.getForumName());
        // getClick() is shown as is when it is non-empty; otherwise fallback text is used. A null
        // comment count shows as 0, so an empty click and a null count give the fallback, "·0",
        // and the comment suffix.
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A zero count shows the word label instead of the digit 0.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        // isTop is passed as 1 when true and -1 when false.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1 : -1, -1));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());

        // For video posts each picture model is marked with the video URL. This runs after the
        // images above have been loaded, so it does not change this bind.
        String videoUrl = data.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    Pic pic = pics.get(i);
                    pic.setVideoThumbnail(videoUrl);
                }
            }
        }
        // The colour and icon follow is_applaud(), so they switch after addApplaud flips the flag
        // and calls notifyChange.
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    /**
     * The arguments go in this order: tile row, single picture, play badge.
     */
    public void viewController(int picBoxsVisibility, int picVisibility, int videoPlayVisibility) {
        picBoxs.setVisibility(picBoxsVisibility);
        picV.setVisibility(picVisibility);
        videoPlayV.setVisibility(videoPlayVisibility);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean dynamicBean = getData();
        if (dynamicBean == null) {
            return;
        }
        String link = dynamicBean.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowseRecords.browseRecords(dynamicBean.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }


    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems((getData().isTop() ? "取消置顶" : "置顶"), true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {

            @Override
            public void onAction(Integer data) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", (getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容"), new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // isTop is read again when the button is pressed, so the endpoint
                            // matches the post's state at that moment.
                            Net net = Net.url(getData().isTop() ? "http://app.example/mag/user/v2/User/cancelUserTopRecord" : "http://app.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            // Forum posts are identified by tid and other types by id, the same
                            // rule addApplaud uses.
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }

        });
        // The context must be an Activity for the sheet to show.
        actionSheet.show((Activity) getContext());
    }

    private void addApplaud(String url) {
        Net net = Net.url(url);
        // The bean is captured at request time, so the response updates that bean even if this
        // view is rebound to another item before it arrives.
        final FriendDynamicBean bean = getData();
        net.param("content_id", "forum".equals(bean.getType()) ? bean.getTid() : bean.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The local state changes only after the server succeeds. Example: 4 applauds,
                    // not yet applauded, becomes applauded with 5. A failed request leaves
                    // everything unchanged.
                    bean.setIs_applaud(!bean.is_applaud());
                    if (bean.is_applaud()) {
                        bean.setApplaudCount(bean.getApplaudCount() + 1);
                    } else {
                        bean.setApplaudCount(bean.getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
