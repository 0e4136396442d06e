/*
 * Fills one merchant home item from a single JSON object and turns taps on it into other screens.
 * bindView copies the plain fields straight into text and image views. It then clears and rebuilds
 * the tag chips, the coupon rows and up to three photos on every call, and fills the takeaway
 * section only when a "shop" object is present. The click handlers read the same object back
 * through getData: the picture opens a photo pager, and the other handlers open the shop link,
 * fans, coupons, photos, the dialer or the store list.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home as a list item: store picture, name, level, likes, opening hours, tags,
 * coupons, photos, phone, introduction, stores, and its takeaway shop with score, prices and
 * labels. The data is the businessHome answer's "data".
 */
public class BusinessHomePageListDataView extends DataView<JSONObject> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.leav)
    FrescoImageView leavPic;
    @BindView(R.id.like_pic)
    ImageView likePic;
    @BindView(R.id.click_count)
    TextView clickCount;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.youhui_layout)
    LinearLayout youhuiView;
    @BindView(R.id.youhui_card)
    LinearLayout youhuiCardView;
    @BindView(R.id.pic_view)
    LinearLayout pivView;
    @BindView(R.id.phone)
    TextView phoneTextView;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleText;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.shop_count)
    TextView shopCount;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.business_shop)
    View businessShopV;
    @BindView(R.id.shop_img)
    FrescoImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.score)
    TextView scoreV;
    @BindView(R.id.starting_price)
    TextView startingPrice;
    @BindView(R.id.distribution_price)
    TextView distributionPrice;
    @BindView(R.id.discount)
    View discountView;
    @BindView(R.id.shop_view)
    ViewGroup shopView;
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5})
    ImageView[] scoreImgs;
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay})
    TextView[] labels;

    public BusinessHomePageListDataView(Context context) {
        // Inflates business_home itself; the two-argument constructor takes a view that the caller
        // has already inflated.
        this(context, View.inflate(context, R.layout.business_home, null));
    }

    public BusinessHomePageListDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(data.getString("pic"), R.color.image_def);
        storeName.setText(data.getString("name"));
        leavPic.loadView(data.getString("level_pic"), R.color.image_def);
        // getIntValue gives 0 when "click" is missing, so the count shows "0". The + "" makes it
        // text, because setText(int) would read the number as a resource id.
        clickCount.setText(data.getIntValue("click") + "");
        shopTime.setText(data.getString("shop_time"));
        phoneTextView.setText(data.getString("phone"));
        titleText.setText(data.getString("title"));
        contentV.setText(data.getString("content"));
        // For example, shop_count 3 shows "3家门店".
        shopCount.setText(data.getIntValue("shop_count") + "家门店");
        // Each bind adds the chips afresh, so without this clear a second bindView call would
        // append the new tags after the old ones.
        topicFlowLayoutV.removeAllViews();
        JSONArray tags = data.getJSONArray("tags");
        // The null check sits in the loop condition, so a missing "tags" array simply adds no
        // chips.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tagV = (TextView) View.inflate(context, R.layout.text_merchant, null);
            tagV.setText(tags.getString(i));
            topicFlowLayoutV.addView(tagV);
        }
        youhuiCardView.removeAllViews();
        JSONArray coupons = data.getJSONArray("coupons");
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            // Each coupon gets its own CouponDataView, and only its root view stays in the layout.
            CouponDataView couponDataView = new CouponDataView(context);
            // getObject maps each array element onto CouponItem's title and des fields.
            couponDataView.setData(coupons.getObject(i, CouponItem.class));
            youhuiCardView.addView(couponDataView.getRootView());
        }
        // The whole coupon section hides when no row was added, which also covers a missing
        // "coupons" array.
        youhuiView.setVisibility(youhuiCardView.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        pivView.removeAllViews();
        JSONArray pics = data.getJSONArray("pics");
        // 80dp is converted to pixels once and used for both sides of every square thumbnail.
        int size = IUtil.dip2px(context, 80);
        // At most three photos are shown; with five pics, only indexes 0 to 2 are added.
        for (int i = 0; pics != null && i < pics.size() && i < 3; i++) {
            FrescoImageView photoV = new FrescoImageView(context);
            photoV.loadView(pics.getString(i), R.color.image_def);
            pivView.addView(photoV, new LinearLayout.LayoutParams(size, size));
        }
        JSONObject shop = data.getJSONObject("shop");
        // Hides the takeaway block when there is no "shop" object; the block's fields are filled
        // only when there is one.
        businessShopV.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop != null) {
            shopImg.loadView(shop.getString("pic"), R.color.image_def);
            shopName.setText(shop.getString("name"));
            float score = shop.getFloatValue("score");
            // Float concatenation: a score of 4.5 shows "4.5分".
            scoreV.setText(score + "分");
            for (int i = 0; i < scoreImgs.length; i++) {
                // The stars come from the rounded score. Math.round(4.5) is 5, so all five are
                // selected; 4.4 rounds to 4 and selects the first four; 0 selects none; any score
                // of 5 or more selects all five.
                scoreImgs[i].setSelected(i < Math.round(score));
            }
            // For example, starting_price "20" shows "起送¥20".
            startingPrice.setText("起送¥" + shop.getString("starting_price"));
            distributionPrice.setText("配送¥" + shop.getString("distribution_price"));
            // The keys are in the same order as the labels array (coupon, promotion, pay), and
            // both hold three entries; the loop relies on that index match.
            String[] keys = {"coupon", "promotion", "pay"};
            boolean anyLabel = false;
            for (int i = 0; i < labels.length; i++) {
                labels[i].setVisibility(shop.getBooleanValue(keys[i]) ? View.VISIBLE : View.GONE);
                // ORs each flag in, so anyLabel is true as soon as one label is shown.
                anyLabel |= shop.getBooleanValue(keys[i]);
            }
            // The discount row hides when all three flags are false or absent, since
            // getBooleanValue gives false for a missing key.
            discountView.setVisibility(anyLabel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the store picture full screen.
     */
    @OnClick(R.id.pic)
    public void clickPic() {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        // Passes a one-element array with index 0, so the pager shows only the store picture.
        intent.putExtra("pics", new String[]{getData().getString("pic")});
        intent.putExtra("index", 0);
        context.startActivity(intent);
    }

    /**
     * Opens the takeaway shop.
     */
    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        // Reads the link from the "shop" object, the same one bindView used to fill the takeaway
        // block.
        UrlScheme.toUrl(context, getData().getJSONObject("shop").getString("link"));
    }

    /**
     * The likes are the business circle's fans: shows them.
     */
    @OnClick(R.id.like_view)
    public void lickClick() {
        // The fans screen is keyed by the item's circle_id.
        UrlSchemeProxy.businessMember(context).circle_id(getData().getString("circle_id")).go();
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        // The coupon list is keyed by the merchant's user_id.
        UrlSchemeProxy.allCoupon(context).userId(getData().getString("user_id")).go();
    }

    @OnClick(R.id.photo_layout)
    public void photoClick() {
        // The photo screen is keyed by user_id and uses the merchant name as its title.
        UrlSchemeProxy.photoActivity(context).userId(getData().getString("user_id")).title(getData().getString("name")).go();
    }

    @OnClick(R.id.phone_layout)
    public void callClick() {
        // Nothing happens when the phone is empty or missing. ACTION_DIAL only opens the dialer
        // with the number filled in; it does not place the call.
        if (!TextUtils.isEmpty(getData().getString("phone"))) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().getString("phone"))));
        }
    }

    @OnClick(R.id.address_layout)
    public void addressClick() {
        // The store list is keyed by user_id.
        UrlSchemeProxy.storeActivity(context).userId(getData().getString("user_id")).go();
    }
}
