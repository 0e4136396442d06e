/*
 * Renders one feed post (a WeiBoInfoItem) into the weibo_style_show layout and handles the taps on
 * it. The constructor inflates the layout, sizes the three thumbnail slots and groups the
 * thumbnails and their play icons into parallel arrays. bindView fills in the author, text, media
 * and counters, and gives each media view an integer tag that picClick reads back to choose
 * between the photo pager and the video player. applaudClick changes the bound item only after the
 * server accepts the toggle. shareClick builds a Share from the sharedata that bindView captured.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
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
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.info.model.WeiBoInfoItem;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

public class WeiBoInfoListDataView extends DataView<WeiBoInfoItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;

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
    @BindView(R.id.share)
    LinearLayout shareV;
    /**
     * Thumbnail slots in display order, indexed 0 to 2; bindView walks this array in step with
     * videoPlay, so both must keep the same order.
     */
    FrescoImageView[] picVs;
    /**
     * Play-icon overlays paired by index with picVs; the icon at position i is shown only when
     * picture i carries a video URL.
     */
    ImageView[] videoPlay;
    @Inject
    UserPreference preference;
    Context contextV;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;//点赞数量

    /**
     * Taken from the most recently bound item; shareClick returns early while this is null.
     */
    WeiBoInfoItem.SharedataBean shareInfos;
    SharePopWindow window;
    Share share;
    MagBaseActivity activity;
    /**
     * The context is cast to MagBaseActivity, so this view can only be built from such an
     * activity; any other context throws ClassCastException here.
     */
    public WeiBoInfoListDataView(Context context) {
        super(context);
        this.contextV = context;
        activity = (MagBaseActivity) context;
        // setPic and the array setup below use the bound views, so they must run after setView.
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null));
        setPic();
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};

    }
    int width;
    int height;

    public void setPic(){
        // Each thumbnail gets a third of the screen width left after subtracting 30dp, using
        // integer division. For example, a 1080px screen at density 3 gives (1080 - 90) / 3 =
        // 330px, and height equals width, so the cells are square.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30))/3;
        height = width;
        layoutPic(pic1V,width,height);
        layoutPic(pic2V,width,height);
        layoutPic(pic3V,width,height);
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }
    //规范小图尺寸
    public void layoutPic(FrescoImageView imageView, int w, int h) {
        // Edits the LayoutParams the view already carries from the inflated layout, then sets them
        // back so the view is laid out again at the new size.
        ViewGroup.LayoutParams vl = imageView.getLayoutParams();
        vl.width = w;
        vl.height = h;
        imageView.setWidthAndHeight(w,h);
        imageView.setLayoutParams(vl);
    }

    @Override
    public void bindView(WeiBoInfoItem data) {
        // Stored on each bind so that a later share tap uses the sharedata of the item currently
        // shown.
        shareInfos = data.getSharedata();
        //显示用户信息
        if (data.getUser() != null) {
            headV.loadView(API.fixUrl(data.getUser().getHead()), R.drawable.default_avatar, true);
            userNameV.setText(data.getUser().getName());
            FrescoResizeUtil.loadPic(sexV, API.fixUrl(data.getUser().getGroup_ico_src()));
            //是否是认证用户
            if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
                headTag.setVisibility(View.GONE);
            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
            }
            //是否有勋章
            if (!TextUtils.isEmpty(data.getUser().getMedalPicPurl())) {
                medalV.setVisibility(View.VISIBLE);
                FrescoResizeUtil.loadPic(medalV, API.fixUrl(data.getUser().getMedalPicPurl()));
            } else {
                medalV.setVisibility(View.GONE);
            }
        } else {
            headV.loadView("", R.drawable.default_avatar, true);
            userNameV.setText("");
            sexV.setImageURI((android.net.Uri) null);
            headTag.setVisibility(View.GONE);
            medalV.setVisibility(View.GONE);
        }

        //显示时间
        timeV.setText(data.getPublishTime());
        //显示内容
        titleV.setOnTouchListener(new LinkMovementMethodOverride());
        titleV.setText(TextFaceUtil.parseFaceLink(data.getTitle(), false));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        //显示图片
        List<Pic> picList = data.getPicList();
        // Every slot is reset first: thumbnails become INVISIBLE, which keeps their space in the
        // row, and play icons become GONE. The loop below then shows only the slots in use.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
        }
        if (picList != null && picList.size() != 0) {
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);
            // Caps the display at three items; for example, a list of 5 shows the first 3.
            int length = picList.size() > 3 ? 3 : picList.size();
            for (int i = 0; i < length; i++) {
                // A single picture goes to the large view instead of the thumbnail row. Its tag is
                // 0 for a plain image and 4 for a video, and picClick maps 4 to the video at
                // position 0.
                if (picList.size() == 1) {
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(picList.get(i).getVideoUrl())) {
                        imageViewV.setVisibility(View.GONE);
                        bigPicV.setTag(0);
                    } else {
                        imageViewV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    bigPicV.loadView(picList.get(i).getUrl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {
                    // With two or more pictures, slot i gets tag i for an image, which is the
                    // pager start index, or i+4 for a video. For example, a video in the second
                    // slot gets tag 5, and picClick plays picList.get(1).
                    bigPicV.setVisibility(View.GONE);
                    imageViewV.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(picList.get(i).getUrl(), R.color.image_def);
                    if (TextUtils.isEmpty(picList.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        picVs[i].setTag(i+4);
                    }
                }
            }
        } else {
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        }
        // A zero count shows the text label instead of the number; the applaud counter below
        // follows the same rule.
        if (data.getCommentCount()==0){
            clickNumberV.setText("评论");
        }else {
            clickNumberV.setText(""+data.getCommentCount());
        }
        // The applaud flag chooses both the icon and the counter's text colour.
        if (data.isApplaud()){
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
            numnberZan.setTextColor(getContext().getResources().getColor(R.color.link));
        }else {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
            numnberZan.setTextColor(getContext().getResources().getColor(R.color.grey_light));
        }
        if (data.getApplaudCount()==0){
            numnberZan.setText("赞");
        }else
            numnberZan.setText(""+data.getApplaudCount());
    }

    /**
     * Runs inside the login callback. It picks the add or cancel endpoint from the item's current
     * applaud flag and posts the item's type value as content_id, with no progress dialog.
     */
    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                String url;
                if(!getData().isApplaud()){
                    url = "http://app.sample-site.example/mag/circle/v1/show/contentAddApplaud";
                }else {
                    url = "http://app.sample-site.example/mag/circle/v1/show/contentCancelApplaud";
                }
                Net np = Net.url(url);
                np.param("content_id",getData().getTypeValue());
                np.showProgress(false);
                np.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed request leaves the item and the icon unchanged, so the local
                        // state flips only after the server accepts the change.
                        if (!result.success()) return;
                        // The flag is read before it is flipped, and the count moves against it.
                        // For example, an applauded item with 12 goes to 11 and becomes not
                        // applauded.
                        boolean wasApplauded = getData().isApplaud();
                        getData().setApplaudCount(getData().getApplaudCount()+(wasApplauded?-1:1));
                        if (wasApplauded) {
                            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
                            getData().setApplaud(false);
                        } else {
                            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
                            getData().setApplaud(true);
                        }
                        // This callback does not set the counter text or its colour, so those rely
                        // on notifyChange.
                        notifyChange();//刷新页面
                    }
                });
            }
        });
    }

    /**
     * Bound to both the top area and the comment button. When the title is empty, the
     * browse-history entry falls back to "[图片]" or "[视频]" based on the first media item, or to an
     * empty string when there is no media. The link is then opened through UrlScheme.
     */
    @OnClick({net.duohuo.core.R.id.top, R.id.comment})
    public void itemClick() {
        if (getData() == null) return;
        String title = getData().getTitle();
        if (TextUtils.isEmpty(title)) {
            title = "";
            if (getData().getPicList() != null && getData().getPicList().size() > 0) {
                if (TextUtils.isEmpty(getData().getPicList().get(0).getVideoUrl())) {
                    title = "[图片]";
                } else {
                    title = "[视频]";
                }
            }
        }
        BrowseRecords.browseRecords(title,getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

    @OnClick(R.id.head)
    public void headClick() {
        if (getData() == null) return;
        // Opens the author's home page, keyed by the item's user id.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    /**
     * Shared by the large picture and the three thumbnails. The tag set in bindView decides the
     * action: values of 4 or more mean a video at position tag minus 4; lower values open the
     * pager.
     */
    @OnClick({R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3})
    public void picClick(View view) {
        List<Pic> picList = getData().getPicList();
        // Unboxes the Integer tag, so the view must have been tagged by bindView before it is
        // tapped.
        int index = (int) view.getTag();
        if (index >= 4) {//有视频
            String videoUrl = "";
            String urlSmall = "";
            // Tags 4, 5 and 6 map to positions 0, 1 and 2; any other value leaves both strings
            // empty.
            if(index == 4){
                videoUrl = picList.get(0).getVideoUrl();
                urlSmall = picList.get(0).getUrlSmall();
            }
            if(index == 5){
                videoUrl = picList.get(1).getVideoUrl();
                urlSmall = picList.get(1).getUrlSmall();
            }
            if(index == 6){
                videoUrl = picList.get(2).getVideoUrl();
                urlSmall = picList.get(2).getUrlSmall();
            }
            Intent intent = new Intent(context, VideoPicActivity.class);
            intent.putExtra("url",videoUrl);
            intent.putExtra("urlPic",urlSmall);
            context.startActivity(intent);//将视频连接传过去
            // The zoom transition is applied only when the context is an Activity.
            if (context instanceof Activity) {
                ((Activity)context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        } else {
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            // The pager gets every picture URL, including those beyond the three shown. For
            // example, with 5 pictures, tapping the third slot opens the pager on all 5 at index
            // 2.
            String[] pics = new String[picList.size()];
            for (int i = 0; i < picList.size(); i++) {
                pics[i] = picList.get(i).getUrl();
            }
            intent.putExtra("pics", pics);
            intent.putExtra("index", index);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        }
    }

    /**
     * 点击分享
     */
    @OnClick(R.id.share)
    public void shareClick() {
        // Does nothing when the bound item had no sharedata.
        if (shareInfos == null) return;
        share = new Share();
        share.platforms = "ALL";
        share.pic = shareInfos.getPicurl();
        share.type = 0;
        share.url = shareInfos.getLinkurl();
        share.description = shareInfos.getDes();
        share.title = shareInfos.getTitle();
        share.shareType = share.shareChat;
        share.typeText = "";
        // The chat target and the original URL use the item's own link, while url above comes from
        // the sharedata link.
        share.toChatUrl = getData().getLink();
        share.originalUrl = getData().getLink();
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
        }
        // A new popup is created on every tap, and the share card is hidden before it is shown.
        window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.hideShareCard();//分享内容，隐藏分享卡片
        window.show(activity);
    }

    public void showToast(String msg) {
        // The toast is shown through whichever IDialog the Ioc container supplies.
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }

    //利用LinkMovementMethod对TextView进行点击事件
    public class LinkMovementMethodOverride implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;

            CharSequence text = widget.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;
                int action = event.getAction();

                // DOWN and UP are both consumed when they land on a span, so the gesture stays
                // with this listener, but the click fires only on UP.
                if (action == MotionEvent.ACTION_UP ||
                        action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Turns the touch point into layout coordinates by removing the padding and
                    // adding the scroll offset.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    // Finds the line under y, then the character offset nearest x on that line;
                    // getSpans(off, off) returns the spans that cover that character.
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            // Only the first matching span is clicked.
                            link[0].onClick(widget);

                        }
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
