/*
 * Extends the list item data view with the parts only the full home page has: an error view for
 * null data, the intro HTML in a WebView, and a follow toggle kept in the data's isjoined flag.
 * bindView decides between error and content before anything else; the click handler routes each
 * row to a screen or a parent action, and following posts to the server and flips the flag only on
 * success.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's whole home page: the list item's parts plus its introduction page, the follow
 * button, the business circle and the consultation entry. Null data shows the error view.
 */
public class BusinessHomeDataView extends BusinessHomePageListDataView {
    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(com.umeng.R.id.webView)
    WebView bottomWebView;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.shop_circle)
    View shopCircle;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(net.duohuo.core.R.id.scrollView)
    View scrollView;
    @BindView(R.id.pic_error_view)
    ViewGroup errorView;

    public BusinessHomeDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        // Both visibilities are set before the null check, so null arriving after real data still
        // swaps to the error view.
        errorView.setVisibility(data == null ? View.VISIBLE : View.GONE);
        layoutV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        // super.bindView runs only for real data; the parent never binds null.
        super.bindView(data);
        setAttention();
        // The intro is loaded as an HTML string in UTF-8 with no base URL.
        bottomWebView.loadDataWithBaseURL(null, data.getString("intro") + "", "text/html", "utf-8", null);
    }

    private void setAttention() {
        // getBooleanValue gives false when isjoined is absent, so such data shows the unfollowed
        // state.
        boolean joined = getData().getBooleanValue("isjoined");
        attentionTextV.setText(joined ? "已关注" : "关注");
        attentionImg.setSelected(joined);
    }

    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                UrlSchemeProxy.businessCircle(context).circleId(getData().getString("circle_id")).go();
                break;
            case R.id.photo_layout:
                // photoClick, callClick and addressClick are not defined here and come from the
                // parent.
                photoClick();
                break;
            case R.id.phone_layout:
                callClick();
                break;
            case R.id.address_layout:
                addressClick();
                break;
            case R.id.guanzhu_layout:
                attention();
                break;
            case R.id.consultation:
                UrlSchemeProxy.userHome(context).userId(getData().getString("user_id")).go();
                break;
        }
    }

    /**
     * Follows or leaves the merchant's business circle once the user is logged in.
     */
    private void attention() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Reads the flag when login completes, so a login detour still uses the state
                // current at that moment.
                final boolean joined = getData().getBooleanValue("isjoined");
                // Followed picks the cancel endpoint; not followed picks the follow endpoint.
                Net net = Net.url(joined ? API.Show.cancelAttention : API.Show.circleAttention);
                net.param("circle_id", getData().getString("circle_id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips only on success, and the circle_join_change event
                            // carries the circle id and the new state for its listeners.
                            getData().put("isjoined", !joined);
                            setAttention();
                            Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().getString("circle_id"), !joined);
                        }
                    }
                });
            }
        });
    }
}
