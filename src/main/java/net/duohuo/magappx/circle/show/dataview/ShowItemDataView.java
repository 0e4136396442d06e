/*
 * Binds a ShowItem to a feed card. bindView spreads the work over static helpers, which
 * ShowItemDataViewOld also calls with its own views, so a change to a helper changes both cards.
 * bindApplauds and bindComments return whether they showed anything, and bindView uses those two
 * answers to decide on the divider and the box around both sections. Most clicks go through open,
 * which writes a browse record and then navigates, at the comments or not. zanClick updates the
 * ShowItem in place after a successful reply, and rebinds only if this view still shows that item.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A post in a circle's feed: author, text (folded past five lines), cover picture, place, circle,
 * linked goods, who applauded and the first five comments. The context must be an Activity.
 */
public class ShowItemDataView extends DataView<ShowItem> {
    /**
     * bindContent sets this limit, and toggleContent tells folded from expanded by comparing
     * maxLines to it, so both methods always agree.
     */
    static final int FOLDED_LINES = 5;

    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View llBoxV;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    View lineV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;

    /**
     * Created once, over the inflated head box, and given the post's user again on every bind.
     */
    HeadDataView headDataView;

    public ShowItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show, null));
        headDataView = new HeadDataView(context, headView);
    }

    @Override
    public void bindView(ShowItem data) {
        headDataView.setData(data.getUser());
        ((TextView) headView.findViewById(R.id.user_name)).setText(data.getUser() == null ? "" : data.getUser().getName());
        time.setText(data.getCreateTimeStr());
        bindContent(data, contentV, contentMoreV);
        bindMedia(data, viewLongV, covepicV, longcontentV, videoPlayV);
        bindPlace(data, locationBox, locationName, circleNameV);
        bindGoods(data.goods, goodsContentBoxV, goodsPicV, goodsTitlev, goodsLikeNumV, goodsPriceV);
        zanPic.setImageResource(data.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // The label shows the number of comments in the loaded list, for example "3". With no
        // comments it shows the word instead.
        commentV.setText(data.getCommentList().isEmpty() ? "评论" : data.getCommentList().size() + "");
        boolean hasApplauds = bindApplauds(data, applaudboxs, applaudsCount);
        boolean hasComments = bindComments(data, new TextView[]{firstComment, secondComment, thirdComment, forthComment, fifthComment}, commentMore, commentBox);
        // The divider shows only when both applause and comments show. The surrounding box shows
        // when either one does.
        lineV.setVisibility(hasApplauds && hasComments ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(hasApplauds || hasComments ? View.VISIBLE : View.GONE);
    }

    /**
     * The text folds to five lines; "全文" shows when it is longer.
     */
    static void bindContent(ShowItem data, final TextView contentV, final TextView moreV) {
        contentV.setText(data.getContentSpannable());
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        // Every bind resets the view to folded, so a reused view that was expanded starts folded
        // again.
        contentV.setMaxLines(FOLDED_LINES);
        moreV.setText("全文");
        // The link is hidden first so a reused view doesn't show the old state until the posted
        // check runs.
        moreV.setVisibility(View.GONE);
        // The line count is only known after layout; before layout getLineCount returns 0. Posting
        // the check defers it until the view has been laid out.
        contentV.post(new Runnable() {
            @Override
            public void run() {
                moreV.setVisibility(contentV.getLineCount() > FOLDED_LINES ? View.VISIBLE : View.GONE);
            }
        });
    }

    static void toggleContent(TextView contentV, TextView moreV) {
        // A first tap removes the line limit and relabels the link; a second tap restores five
        // lines.
        boolean folded = contentV.getMaxLines() == FOLDED_LINES;
        contentV.setMaxLines(folded ? Integer.MAX_VALUE : FOLDED_LINES);
        moreV.setText(folded ? "收起" : "全文");
    }

    /**
     * The first picture is the cover, marked with the picture count or the play icon.
     */
    static void bindMedia(ShowItem data, View box, FrescoImageView coverV, TextView countV, ImageView playV) {
        List pics = data.getPics();
        box.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        // With no pictures the box is hidden and the cover, count and play icon are left as they
        // were.
        if (pics.isEmpty()) {
            return;
        }
        coverV.loadView(data.getPics().get(0).getUrl(), R.color.image_def);
        countV.setText(pics.size() + "图");
        // The count label shows only for more than one picture: 3 pictures show "3图", 1 picture
        // shows nothing. The play icon depends only on the video URL.
        countV.setVisibility(pics.size() > 1 ? View.VISIBLE : View.GONE);
        playV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
    }

    static void bindPlace(ShowItem data, View locationBox, TextView locationName, TextView circleNameV) {
        locationBox.setVisibility(TextUtils.isEmpty(data.location) ? View.GONE : View.VISIBLE);
        locationName.setText(data.location);
        circleNameV.setVisibility(TextUtils.isEmpty(data.circleName) ? View.GONE : View.VISIBLE);
        circleNameV.setText(data.circleName);
    }

    static void bindGoods(ShowItem.Goods goods, View box, FrescoImageView picV, TextView titleV, TextView likeV, TextView priceV) {
        box.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        // A null goods object hides the box and skips filling its views.
        if (goods == null) {
            return;
        }
        picV.loadView(goods.pic, R.color.image_def);
        titleV.setText(goods.title);
        likeV.setText(goods.likeNum);
        priceV.setText(goods.price);
    }

    /**
     * Names of those who applauded, newest first; false when there are none.
     */
    static boolean bindApplauds(ShowItem data, View box, TextView namesV) {
        StringBuilder names = new StringBuilder();
        for (User user : data.applaudList) {
            // The separator goes only between names, so A, B, C gives "A、B、C". The order is the
            // list's order, and addMyApplaud inserts at the front.
            names.append(names.length() == 0 ? "" : "、").append(user.getName());
        }
        namesV.setText(names);
        box.setVisibility(data.applaudList.isEmpty() ? View.GONE : View.VISIBLE);
        return !data.applaudList.isEmpty();
    }

    /**
     * Up to five comments as "name：text"; more of them show a link to all. False when there are
     * none.
     */
    static boolean bindComments(ShowItem data, TextView[] commentVs, TextView moreV, View box) {
        List<ShowItem.Comment> comments = data.getCommentList();
        for (int i = 0; i < commentVs.length; i++) {
            // Each slot shows only if a comment exists at its index. With 3 comments, slots 0 to 2
            // are visible and slots 3 and 4 are gone.
            commentVs[i].setVisibility(i < comments.size() ? View.VISIBLE : View.GONE);
            if (i < comments.size()) {
                commentVs[i].setText(comments.get(i).name + "：" + comments.get(i).content);
            }
        }
        // The link to all comments shows only when there are more comments than slots. With 7
        // comments it shows a count of 7. Its text is set even when it is hidden.
        moreV.setVisibility(comments.size() > commentVs.length ? View.VISIBLE : View.GONE);
        moreV.setText("查看全部" + comments.size() + "条评论");
        box.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
        return !comments.isEmpty();
    }

    /**
     * Opens the post, recording it in the browse history.
     */
    static void open(Context context, ShowItem data, boolean toComment) {
        String summary = data.getContent();
        if (TextUtils.isEmpty(summary)) {
            // With no text, the history entry gets a placeholder. A post with pictures gets
            // "[图片]", or "[视频]" when it also has a video URL. A post with neither gets an empty
            // summary.
            summary = data.getPics().isEmpty() ? "" : TextUtils.isEmpty(data.getVideoUrl()) ? "[图片]" : "[视频]";
        }
        BrowseRecords.browseRecords(summary, UrlScheme.appcode + "://showView?id=" + data.getId());
        // When comments are not wanted, the parameter is passed as null rather than "false".
        UrlSchemeProxy.showView(context).id(data.getId()).jumpToComment(toComment ? "true" : null).go();
    }

    public void itemClick() {
        open(context, getData(), false);
    }

    public void onClick(View v) {
        // The fold link toggles the text. Any other view wired to this handler opens the post at
        // its comments.
        if (v.getId() == R.id.content_more) {
            toggleContent(contentV, contentMoreV);
        } else {
            open(context, getData(), true);
        }
    }

    public void applaudsClick() {
        UrlSchemeProxy.praiseMember(context).circle_id(getData().getId()).go();
    }

    public void commentClick() {
        open(context, getData(), true);
    }

    /**
     * Applauds the post, or takes the applause back, once signed in.
     */
    public void zanClick() {
        // The item is captured before login, so the request and the count change go to the tapped
        // post even if the view is rebound to another post meanwhile.
        final ShowItem item = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state read at login time decides both the endpoint and the direction of the
                // change.
                final boolean applaud = item.isApplaud();
                Net request = Net.url(applaud ? "http://app.example/mag/circle/v1/show/contentCancelApplaud" : "http://app.example/mag/circle/v1/show/contentAddApplaud");
                request.param("content_id", item.getId());
                request.showProgress(false);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            return;
                        }
                        // The count moves by one; for example, cancelling at 10 gives 9. The
                        // applaud list changes the same way: your entry is added at the front, or
                        // removed by user id.
                        item.setApplaudCount(item.getApplaudCount() + (applaud ? -1 : 1));
                        item.setApplaud(!applaud);
                        if (applaud) {
                            item.cancelMyApplaud();
                        } else {
                            item.addMyApplaud();
                        }
                        // The item itself is always updated, but the view is redrawn only if it
                        // still shows that item. A reused list view may show another post by now.
                        if (getData() == item) {
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    public void circleNameClick() {
        UrlSchemeProxy.showList(context).circleId(getData().circleId).go();
    }

    public void purchaseClick() {
        // The purchase view sits in the goods box, which bindGoods hides when goods is null.
        UrlScheme.toUrl(context, getData().goods.link);
    }

    public void setShare(View v) {
        share((Activity) context, getData());
    }

    /**
     * Opens the share panel with the post's first share entry; it can also go into a chat.
     */
    static void share(Activity activity, ShowItem data) {
        // With no share entries the tap does nothing; only the first entry is used.
        if (data.getSharedata() == null || data.getSharedata().isEmpty()) {
            return;
        }
        ShowItem.ShareInfo info = data.getSharedata().get(0);
        Share share = new Share();
        share.platforms = "ALL";
        share.pic = info.getPicurl();
        share.url = info.getLinkurl();
        share.description = info.getDes();
        share.title = info.getTitle();
        // The chat share type and toChatUrl let the panel send the post into a chat. The share
        // card is hidden before the panel is shown.
        share.shareType = Share.shareChat;
        share.typeText = "";
        share.toChatUrl = UrlScheme.appcode + "://showView?id=" + data.getId();
        SharePopWindow window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(activity);
    }
}
