/*
 * Renders the header of a circle's business list: the circle's cover, icon, name and description,
 * a join button, an optional icon grid, a merchant recommendation section and a coupon list.
 * bindView drives all of it from one BusinessListHeadItem. For each section it decides whether to
 * hide it, show a single merchant card or hand a list to MerchantRecommendDataView, and it reuses
 * a pool of CouponDataView rows. The click handlers read back the item last bound through getData,
 * so bindView must first have run with non-null data. Joining or leaving goes through a login
 * check and then a POST, and only a successful result flips the stored flag and redraws the
 * button.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Fields annotated with BindView and BindColor are assigned by
 * BusinessListHeadDataView_ViewBinding and stay null until that binding has run.
 */
public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {

    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.join)
    TextView joinV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;
    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;
    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;
    @BindView(R.id.merchant_address)
    TextView merchantAddressV;
    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;
    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;
    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;
    @BindView(R.id.coupon_line)
    View couponLineV;
    @BindView(R.id.merchant_line)
    View merchantLineV;

    /**
     * Pool of coupon rows where entry i is the i-th row added to couponBoxV; bindCoupon grows or
     * shrinks it to the coupon count of the last bind.
     */
    private List<CouponDataView> couponDataViews = new ArrayList<>();

    /**
     * Text colors for the join button, resolved once at bind time: grey_light for the joined
     * state, white otherwise.
     */
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.white)
    int white;

    GridIconDataView gridIconDataView;

    MerchantRecommendDataView merchantRecommendDataView;

    public BusinessListHeadDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.business_list_head_view, null);
        setView(view);
        // Both child views render into sub-views of the layout just inflated; pic_scroll_item is
        // also picScrollItemV, so the recommendation list and the visibility bindView sets on it
        // share one view.
        gridIconDataView = new GridIconDataView(context, view.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context, view.findViewById(R.id.pic_scroll_item));
    }

    /**
     * Sections are decided one after another, each from its own part of data.
     */
    @Override
    public void bindView(BusinessListHeadItem data) {

        // A null item leaves every view as it was after the previous bind.
        if (data == null) {
            return;
        }
        coverImgV.loadView(data.getCoverPic(), R.color.grey_bg);
        headV.loadView(data.getIcon(), R.color.grey_bg);
        setJoin(data);
        merchantTitleV.setText(data.getName());
        FrescoResizeUtil.loadPic(headTagV, data.getGroupIcon());
        desV.setText(data.getSimpleDes());
        // A null or empty description hides desV instead of leaving a blank line.
        desV.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);

        // The grid is filled only when naviicons exists and its display value is 1; line, per-line
        // count and items are copied into an IconNavigatorScrollItem, the type GridIconDataView
        // takes.
        if (data.getNaviicons() != null && data.getNaviicons().getDisplay() == 1) {
            IconNavigatorScrollItem iconnavigatorScrollItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean naviicons = data.getNaviicons();
            iconnavigatorScrollItem.setLineItemCount(naviicons.getLineItemCount());
            iconnavigatorScrollItem.setLine(naviicons.getLine());
            iconnavigatorScrollItem.setItems(naviicons.getItems());
            gridIconDataView.setData(iconnavigatorScrollItem);
        } else {
            // Any other display value, or no naviicons at all, hides the grid's root view.
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }
        //==============================商家推荐======================================================
        if (data.getBusiness() == null || data.getBusiness().size() == 0) {
            // With no merchants the whole merchant section is hidden, couponBoxV included; the
            // coupon section below runs later and sets couponBoxV again from the coupon list, so
            // coupons can still show without merchants.
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        } else {
            merchantLineV.setVisibility(View.VISIBLE);
            // Exactly one merchant shows the single card and hides the scrolling list and its
            // title.
            if (data.getBusiness().size() == 1) {
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean item = data.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(item.card_pic, R.color.image_def);
                merchantNameV.setText(item.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV, item.group_icon);
                merchantDesV.setText(item.des);
                merchantPhoneV.setText(item.phone);
                merchantHeadV.loadView(item.getHead(), R.color.image_def);
                // Distance is prefixed only when present: distance "1.2km" and address "Main St"
                // give "1.2km | Main St", while an empty distance gives just "Main St".
                merchantAddressV.setText(TextUtils.isEmpty(item.distance) ? item.shop_address : item.distance + " | " + item.shop_address);
            } else {
                // Two or more merchants switch to the scrolling recommendation list with its
                // title, and the whole list is handed over.
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                merchantRecommendDataView.setData(data.getBusiness());
            }
        }
        //==============================商家推荐======================================================
        //==============================优惠======================================================
        if (data.getCouponItems() != null && data.getCouponItems().size() != 0) {
            // Coupon title, divider and box are shown together, and hidden together when the list
            // is null or empty.
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            couponBoxV.setVisibility(View.VISIBLE);
            bindCoupon(data.getCouponItems());
        } else {
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
        }
        //==============================优惠======================================================
    }

    /**
     * All three button properties follow isjoined, so after a toggle a single call redraws the
     * button fully.
     */
    private void setJoin(BusinessListHeadItem data) {
        joinV.setText(data.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(data.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(data.isjoined() ? grey_light : white);
    }


    /**
     * Reuses existing rows before creating new ones, then trims any extra rows. With three pooled
     * rows and two coupons, rows 0 and 1 are rebound and row 2 is removed. With five coupons, rows
     * 0 to 2 are rebound and two new rows are appended.
     */
    private void bindCoupon(List<CouponItem> data) {
        for (int i = 0; i < data.size(); i++) {
            CouponItem item = data.get(i);
            CouponDataView couponDataView;
            // New rows take the full width and their own height, and are appended at the end of
            // couponBoxV so pool order matches child order.
            if (couponDataViews.size() > i) {
                couponDataView = couponDataViews.get(i);
            } else {
                couponDataView = new CouponDataView(context);
                couponDataViews.add(couponDataView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(couponDataView.getRootView(), layoutParams);
            }
            couponDataView.setData(item);
        }

        // Walks down from the last pooled row while its index exceeds data.size() - 1, so removals
        // from the end never shift the rows still to be visited; each removed row is reset and
        // detached from couponBoxV.
        for (int i = couponDataViews.size() - 1; i > data.size() - 1; i--) {
            CouponDataView couponDataView = couponDataViews.get(i);
            couponDataViews.remove(couponDataView);
            couponDataView.reset();
            couponBoxV.removeView(couponDataView.getRootView());
        }
    }


    /**
     * circleId comes from the last bound item, so this handler relies on bindView having stored
     * data.
     */
    @OnClick(R.id.all_coupon)
    public void allCouponClick() {
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }

    @OnClick(R.id.all_merchant)
    public void allMerchantClick() {
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }

    /**
     * This layout is visible only when exactly one merchant was bound, so get(0) picks that
     * merchant.
     */
    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }

    /**
     * The host context must be an Activity, since it is cast for the login check.
     */
    @OnClick(R.id.join)
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint follows the current flag: a joined circle posts to the cancel
                // endpoint, an unjoined one to the attention endpoint.
                Net net = Net.url(getData().isjoined() ? "http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getCircleId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only a successful result announces circle_join_change on the event bus,
                        // flips isjoined and redraws the button; on failure the button keeps its
                        // state.
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());
                        }
                    }
                });
            }
        });
    }
}
