/*
 * Binds one ShowDetail into the inflated head layout. bindView sets the texts, counts and
 * visibilities itself, hands the linked goods to ShowItemDataView.bindGoods, and hands the
 * pictures to bindPics, which rebuilds one full-width image per picture on every bind. The click
 * handlers read getData(), so they only work once data has been bound. attionV changes the bound
 * ShowDetail in place, and only after the server reports success. It then calls notifyChange so
 * that bindView redraws the join button, and fires an event so other screens can follow the new
 * state.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Head of a post's detail page: title, text, pictures (a tap opens the pager), time, place,
 * counts, linked goods and the post's circle with its join button. The context must be an
 * Activity.
 */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {
    TextView commentV;
    TextView clickNumberV;
    View circleView;
    TextView circleNameV;
    TextView timeV;
    TextView contentV;
    TextView locationNameV;
    LinearLayout locationBoxV;
    TextView applaudsV;
    TextView attentionV;
    View smallTopV;
    LinearListView linearListV;
    TextView titleV;
    View titleLineV;
    View picBox;
    View showPicBox;
    View cirlceBoxV;
    TextView circleNameBottomV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    TextView goodDesHintV;
    View userLabelBoxV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;
    /**
     * Text colours for the join button: link when joined, white when not joined.
     */
    int white;
    int link;

    public ShowDetailHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head, null));
    }

    @Override
    public void bindView(ShowDetail data) {
        titleV.setText(data.title);
        titleV.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        // Must run after the title's visibility is set, because the divider copies it: an empty
        // title hides both.
        titleLineV.setVisibility(titleV.getVisibility());
        contentV.setText(TextFaceUtil.parseFaceLink(data.content, false));
        timeV.setText(data.createTimeStr);
        // Appending "" turns the int into text. Passing the int straight to setText would make
        // Android treat it as a string resource id.
        clickNumberV.setText(data.click + "");
        commentV.setText(data.commentCount + "");
        applaudsV.setText(data.applaudCount + "");
        locationBoxV.setVisibility(TextUtils.isEmpty(data.location) ? View.GONE : View.VISIBLE);
        locationNameV.setText(data.location);
        ShowItemDataView.bindGoods(data.goods, goodsContentBoxV, goodsPicV, goodsTitlev, goodsLikeNumV, goodsPriceV);
        bindPics(data.pics);
        // The box is hidden when the post has no circle, but both circle name views are still
        // filled.
        cirlceBoxV.setVisibility(TextUtils.isEmpty(data.circleId) ? View.GONE : View.VISIBLE);
        circleNameV.setText(data.circleName);
        circleNameBottomV.setText(data.circleName);
        // The joined state picks three things together: the label, the text colour and the
        // background. Joined gives link text on a grey border; not joined gives white text on the
        // link background.
        attentionV.setText(data.isJoined ? "已加入" : "加入");
        attentionV.setTextColor(data.isJoined ? link : white);
        attentionV.setBackgroundResource(data.isJoined ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
    }

    private void bindPics(final List<Pic> pics) {
        // Old picture views are removed first. bindView runs again after notifyChange, and without
        // this step the images would be added a second time.
        linearListV.removeAllViews();
        picBox.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        // The null check sits in the loop condition, so a null list adds no views, the same as an
        // empty one.
        for (int i = 0; pics != null && i < pics.size(); i++) {
            FrescoImageView picV = new FrescoImageView(context);
            // Each picture is full width and three quarters of the screen width tall. On a 1080 px
            // screen, 1080 * 3 / 4 gives 810 px; multiplying before dividing keeps the integer
            // result exact.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IUtil.getDisplayWidth() * 3 / 4);
            lp.bottomMargin = IUtil.dip2px(context, 5);
            linearListV.addView(picV, lp);
            picV.loadView(pics.get(i).getUrl(), R.color.image_def);
            // The index is copied to a final local so the anonymous listener can capture it.
            final int index = i;
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL array is built at tap time from the same list, so the pager gets
                    // every picture and opens at the tapped one. Tapping the third of four
                    // pictures sends index 2.
                    String[] urls = new String[pics.size()];
                    for (int j = 0; j < urls.length; j++) {
                        urls[j] = pics.get(j).getUrl();
                    }
                    context.startActivity(new Intent(context, PhotoPagerActivity.class).putExtra("pics", urls).putExtra("index", index));
                }
            });
        }
    }

    public void circleClick() {
        UrlSchemeProxy.showList(context).circleId(getData().circleId).go();
    }

    /**
     * The circle name and the circle box lead to the same list.
     */
    public void circleNameClick() {
        circleClick();
    }

    /**
     * Joins the post's circle, or leaves it, once signed in; the change goes out as
     * "circle_join_change".
     */
    public void attionV(View v) {
        // This cast throws if the view was built with a context that is not an Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The data is read inside the callback, so the request uses whatever post is bound
                // once login completes.
                final ShowDetail data = getData();
                // The current joined state picks the endpoint: joined calls the leave address, not
                // joined calls the join address.
                Net request = Net.url(data.isJoined ? "http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", data.circleId);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing changes, so the button keeps its old state.
                        if (!result.success()) {
                            return;
                        }
                        // The flip happens only after a successful reply. The event carries the
                        // circle id and the new state.
                        data.isJoined = !data.isJoined;
                        notifyChange();
                        Ioc.get(EventBus.class).fireEvent("circle_join_change", data.circleId, data.isJoined);
                    }
                });
            }
        });
    }
}
