/*
 * Loads a merchant's home page by user id and hands the response to BusinessHomeDataView, which
 * fills the screen; the activity keeps only the request and forwards each tap to the data view.
 * The content stays hidden until the response comes; a failed result or a network error passes
 * null, which makes the data view show its error view instead.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home page (the user of the userId extra), shown by BusinessHomeDataView; its
 * taps are the data view's.
 */
public class BusinessHomepageActivity extends MagBaseActivity {
    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(R.id.webView)
    WebView bottomWebView;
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
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.shop_count)
    TextView shopCount;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.shop_circle)
    View shopCircle;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;

    /**
     * Sent as the user_id parameter; picks which merchant's page loads.
     */
    @Extra
    String userId;

    BusinessHomeDataView homeDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_home);
        getNavigator().setTitle("商家主页");
        // Created after setContentView, since it binds to views in the activity's root.
        homeDataView = new BusinessHomeDataView(this, getRootView());
        // Hidden until the response arrives; the data view shows it again on real data.
        layoutV.setVisibility(View.GONE);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A response that isn't a success is handled like an error: null data.
                homeDataView.setData(result.success() ? result.getData() : null);
            }

            @Override
            public void onError() {
                super.onError();
                // Also passes null, so a network failure and a failed response look the same on
                // screen.
                homeDataView.setData(null);
            }
        });
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        homeDataView.clickPic();
    }

    /**
     * These ids match the data view's own switch cases; each tap is forwarded unchanged.
     */
    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View view) {
        homeDataView.onClick(view);
    }

    @OnClick(R.id.like_view)
    public void lickClick() {
        homeDataView.lickClick();
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        homeDataView.YouhuiClick();
    }
}
