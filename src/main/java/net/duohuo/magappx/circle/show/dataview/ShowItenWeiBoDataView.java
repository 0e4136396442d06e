/*
 * Renders one ShowItem as a feed row: an author header, text with clickable links, up to three
 * picture cells or a single large picture with an optional video overlay, and comment and applaud
 * counts. Taps on the row go to the profile, the detail page, sharing, the media viewers and the
 * applaud API. The constructor inflates the layout, sizes the picture cells and builds the
 * index-aligned picVs and videoPlay arrays, and bindView then fills everything from the item.
 * Picture views carry an integer tag, set in bindView, that picClick decodes into a picture index
 * and a video flag. applaudClick changes the bound item in place after a successful request, then
 * calls notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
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
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

public class ShowItenWeiBoDataView extends DataView<ShowItem> {

    Context contextV;
    /**
     * Cast from the constructor's context, so that context must be a MagBaseActivity or
     * construction throws ClassCastException; the share window is shown on it.
     */
    MagBaseActivity activity;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    /**
     * Index-aligned with videoPlay: slot i holds the i-th cell of the three-cell row, and
     * videoPlay[i] is the play icon drawn over that cell.
     */
    FrescoImageView[] picVs;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.share)
    LinearLayout shareV;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;


    @Inject
    UserPreference preference;
    /**
     * Side of each square row cell in pixels, computed once in setPic.
     */
    int width;
    int height;

    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    ImageView[] videoPlay;

    SharePopWindow window;
    Share share ;
    /**
     * Replaced on every bindView; shareClick reads only its first entry.
     */
    List<ShowItem.ShareInfo> shareInfos;

    public ShowItenWeiBoDataView(Context context) {
        super(context);
        this.contextV = context;
        activity = (MagBaseActivity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null));
        setPic();
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V,imageView2V,imageView3V};
    }

    /**
     * 设置图片尺寸和GIF监听
     */
    public void setPic() {
        // 初始显示布局调整
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30f)) / 3;
        // Cells are square: the display width minus 30 dp of margins, split three ways with
        // integer division; for a 1080 px display where dip2px gives 90 px, each cell is (1080 -
        // 90) / 3 = 330 px on both sides.
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // Every picture view, including the single large one, gets its own GifsControllerListener
        // tied to that view.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * 设置图的具体参数
     *
     * @param pic
     * @param width
     * @param height
     */
    public void layoutPic(FrescoImageView pic, int width, int height) {
        // Writes the same size to the layout params and to the FrescoImageView's own size record;
        // it expects the view to already have layout params from its parent layout.
        ViewGroup.LayoutParams lp;
        lp = pic.getLayoutParams();
        lp.width = width;
        lp.height = height;
        pic.setWidthAndHeight(width, height);
        pic.setLayoutParams(lp);
    }


    @Override
    public void bindView(ShowItem data) {
        // Every visible part, including the picture resets, is set on each call, so a view bound
        // earlier to another item shows only this item's state.
        shareInfos = (data.getSharedata());
        headV.loadView(API.fixUrl(data.getUser().getHead()), R.drawable.default_avatar, true);
        userNameV.setText(data.getUser().getName());
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(data.getUser().getLevel()));
        timeV.setText(data.getCreateTimeStr());
        titleV.setMovementMethod(LinkMovementMethod.getInstance());
        // The custom touch listener sits in front of LinkMovementMethod: it fires links itself on
        // ACTION_UP and lets other touches fall through.
        titleV.setOnTouchListener(new LinkMovementMethodOverride());
        titleV.setText(data.getContentSpannable());
        //检查内容是否为空，不为空就显示
        titleV.setVisibility(!TextUtils.isEmpty(data.getContent()) ? View.VISIBLE : View.GONE);
        List<Pic> pics = data.getPics();
        // 图片的隐藏逻辑处理
        for (int i = 0; i < 3; i++){
            // INVISIBLE rather than GONE keeps each cell's place in the row, so two pictures fill
            // the first two slots and leave the third blank.
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
        }

        //没有图片时隐藏图片区域
        if (pics == null || pics.size() == 0) {
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        } else {
            // 显示图片区域
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);
            // 处理图片，最多显示三张
            int shownCount = pics.size() > 3 ? 3 : pics.size();
            for (int i = 0; i < shownCount; i++) {
                // pics.size() does not change during the loop, so with one picture the loop runs
                // once and takes only this branch; the large picture's video flag comes from the
                // item's video URL, not the picture's.
                if (pics.size() == 1) {
                    //只是一张图片
                    bigPicV.setVisibility(View.VISIBLE);
                    //判断是否为视频，tag >= 4 表示视频
                    if (TextUtils.isEmpty(data.getVideoUrl())) {
                        imageViewV.setVisibility(View.GONE);
                        bigPicV.setTag(0);
                    } else {
                        imageViewV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    bigPicV.loadView(pics.get(i).getUrl(), R.color.image_def);

                    picBoxV.setVisibility(View.GONE);
                } else {
                    bigPicV.setVisibility(View.GONE);
                    imageViewV.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    // Example: with pictures A, B and C where only B has a video, the tags become
                    // 0, 5 and 2, and only the middle play icon shows.
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(pics.get(i).getUrl(), R.color.image_def);
                    //判断是否为视频，tag >= 4 表示视频
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        picVs[i].setTag(i + 4);
                    }
                }
            }
        }
        // A zero count shows the label 评论 instead of a number; getCommentList must not return null
        // here or size() throws.
        if (data.getCommentList().size() == 0) {
            clickNumberV.setText("评论");
        } else {
            clickNumberV.setText(data.getCommentList().size() + "");
        }
        if (data.isApplaud()) {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.link));
        } else {
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
        }
        // The same rule applies to applause: zero shows the label 赞.
        if (data.getApplaudCount() == 0) {
            numnberZan.setText("赞");
        } else {
            numnberZan.setText(data.getApplaudCount() + "");
        }
    }

    /**
     * 头像被点击
     */
    @OnClick(R.id.head)
    public void headClick() {
        // Taps made before any item is bound are ignored.
        if (getData() == null) {
            return;
        }

        UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
    }

    /**
     * 整个条目被点击
     */
    @OnClick({R.id.top, R.id.comment})
    public void itemClick() {
        if (getData() == null) {
            return;
        }
        // The browse-record summary is the content text; when that is empty it becomes [图片] or
        // [视频], depending on whether the item has a video URL, or an empty string when there are
        // no pictures either.
        String sumary = getData().getContent();
        if (TextUtils.isEmpty(sumary)) {
            sumary = "";
            if (getData().getPics().size() > 0) {
                if (TextUtils.isEmpty(getData().getVideoUrl())) {
                    sumary = "[图片]";
                } else {
                    sumary = "[视频]";
                }
            }
        }
        // The record uses the same showView scheme link, with the item's id, that shareClick puts
        // in toChatUrl.
        BrowseRecords.browseRecords(sumary, UrlScheme.appcode + "://showView?id=" + getData().getId());

        UrlSchemeProxy.showView(context)
                .id(getData().getId())
                .go();
    }

    //    分享被点击
    @OnClick(R.id.share)
    public void shareClick() {
        // Sharing is skipped silently when the bound item carried no share data; only the first
        // ShareInfo is used.
        if (shareInfos == null || shareInfos.isEmpty()) {
            return;
        }
        share = new Share();
        share.platforms = "ALL";
        share.pic = shareInfos.get(0).getPicurl();
        share.type = 0;
        share.url = shareInfos.get(0).getLinkurl();
        share.description = shareInfos.get(0).getDes();
        share.title = shareInfos.get(0).getTitle();
        share.shareType = share.shareChat;
        share.typeText = "";
        share.toChatUrl = UrlScheme.appcode + "://showView?id=" + getData().getId();
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
        }
        // A new SharePopWindow is made for each tap and shown on the host activity with its share
        // card hidden.
        window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(activity);
    }

    //    图片被点击
    @OnClick({R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3})
    public void picClick(View v) {
        List<Pic> pics = getData().getPics();
        // A tag below 4 is the picture index for the pager, and 4 or more marks a video with tag -
        // 4 as the picture index; for example, tag 6 plays the third picture's video, and the
        // single large picture's tag 4 gives index 0.
        int index = (Integer) v.getTag();
        // The single large picture plays the item's video; a row slot plays its own picture's
        // video, with the tapped picture as the poster.
        if (index >= 4) {
            //播放视频
            Intent intent = new Intent(context, VideoPicActivity.class);
            boolean single = v.getId() == R.id.pic_layout_single_pic;
            intent.putExtra("url", single ? getData().getVideoUrl() : pics.get(index - 4).getVideoUrl());
            intent.putExtra("urlPic", pics.get(index - 4).getUrl());
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        } else {
            // The pager always gets every picture URL, including any beyond the three shown, and
            // opens at the tapped index.
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            String[] picArr = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                picArr[i] = pics.get(i).getUrl();
            }
            intent.putExtra("pics", picArr);
            intent.putExtra("index", index);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        }
    }

    //    点赞被点击
    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        // The item is captured at tap time; the request itself runs only inside the LoginCallBack
        // handed to UserApi.afterLogin.
        final ShowItem item = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request;
                // The endpoint follows the current applaud flag: add when the item is not yet
                // applauded, cancel otherwise.
                if (!getData().isApplaud()) {
                    request = Net.url("http://app.example/mag/circle/v1/show/contentAddApplaud");
                } else {
                    request = Net.url("http://app.example/mag/circle/v1/show/contentCancelApplaud");
                }
                request.param("content_id", getData().getId());
                request.showProgress(false);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed result changes nothing locally, so the row keeps its previous
                        // state.
                        if (!result.success()) return;
                        boolean applaud = item.isApplaud();
                        // The local count moves against the old flag: an applauded item with count
                        // 5 drops to 4 and is marked not applauded, while an unapplauded one rises
                        // by one.
                        item.setApplaudCount(item.getApplaudCount() + (applaud ? -1 : 1));
                        if (applaud) {
                            //已经赞过了，在登陆用户中删除
                            item.cancelMyApplaud();
                            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
                            item.setApplaud(false);
                        } else {
                            //没赞过，最该赞的用户信息添加到登陆用户中去
                            item.addMyApplaud();
                            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
                            item.setApplaud(true);
                        }
                        // Only the icon is changed directly here; the count text and its colour
                        // keep their old values until bindView runs again.
                        notifyChange();
                    }
                });
            }

        });
    }


    public void showToast(String text) {
        Ioc.get(IDialog.class).showToastShort(context, text);
    }

    /**
     * Fires ClickableSpans in the title text. Only ACTION_DOWN and ACTION_UP are examined, and a
     * touch counts as handled only when it lands on a link; otherwise it returns false, so the
     * TextView's own touch handling proceeds.
     */
    public class LinkMovementMethodOverride implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            Object text = widget.getText();
            boolean handled = false;
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;
                int action = event.getAction();
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // Converts the touch point to text coordinates by removing the padding and adding
                // the scroll offset; for example, x 120 with 20 px left padding and no scroll
                // becomes 100, and the layout then maps line and horizontal position to a
                // character offset.
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-width range returns the spans covering that one offset; when several
                // overlap, the first one is used.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

                if (links.length != 0) {
                    // 只在抬起时触发链接点击，按下时仅消费事件
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    }
                    handled = true;
                }

            }
            return handled;
        }
    }

}
