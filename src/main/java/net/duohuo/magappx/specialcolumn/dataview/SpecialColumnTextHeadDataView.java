/*
 * Renders the header of a text course from a JSON object: the title, the author's name and avatar,
 * a rich text page loaded into a web view, and a purchase bar shown only when the item is not
 * bought. Tapping the avatar or name opens the author's home page. The buy button either opens a
 * column link or calls a purchase endpoint. After a successful purchase or a login it asks the
 * callback set by setBuyRefreshCallback to reload the page, and without a callback those refreshes
 * do nothing.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.webview)
    MagWebView webView;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy_des)
    TextView buyDesV;

    /**
     * Optional; every use checks it for null, so a screen that never sets it simply gets no
     * refresh.
     */
    BuyRefreshCallback buySucessCallback;

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        webView.isNestedScrolling(false);
    }

    public interface BuyRefreshCallback {
        void onRefresh();
    }

    public void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    @Override
    public void bindView(JSONObject json) {
        titleV.setText(SafeJsonUtil.getString(json, "title"));
        nameV.setText(SafeJsonUtil.getString(json, "user.name"));
        headV.loadView(SafeJsonUtil.getString(json,"user.head"),R.color.image_def,true);

        // The same params object is edited and then reapplied below. When the item is unbought its
        // height is left as it is, and when it is bought the height becomes wrap content so the
        // web view grows to fit the rich text.
        ViewGroup.LayoutParams lp = webView.getLayoutParams();
        //未购买时显示购买栏
        boolean unbought = SafeJsonUtil.getInteger(json, "has_buy") == -1;
        if (unbought) {
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(json, "price_str"));
        } else {
            buyLayoutV.setVisibility(View.GONE);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        webView.loadFromNet(SafeJsonUtil.getString(json, "richtext_url"));
        // Reapplying the params after starting the load is what makes the height change take
        // effect.
        webView.setLayoutParams(lp);
    }

    @OnClick({R.id.head,R.id.name})
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy() {
        //判断是否登录
        if (UserApi.checkLogin()) {
            // buy_type decides the path. A column opens column_link, which is read with get()
            // rather than from the JSON; a content item is bought by id; any other value does
            // nothing.
            String buyType = SafeJsonUtil.getString(getData(), "buy_type");
            if ("column".equals(buyType)) {
                if (!TextUtils.isEmpty(get("column_link").toString())) {
                    UrlScheme.toUrl(getContext(), get("column_link").toString());
                }
            } else if ("content".equals(buyType)) {
                // 调用购买章节接口
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.get(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            //购买成功刷新页面
                            if (buySucessCallback != null) {
                                buySucessCallback.onRefresh();
                            }
                        } else {
                            // On failure code 200001 a dialog offers a recharge, and only the
                            // positive button opens the recharge URL. Any other failure is dropped
                            // without a message.
                            if ("200001".equals(result.code())) {
                                Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                    @Override
                                    public void onClick(int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                        }
                                    }
                                });
                            }

                        }
                    }
                });
            }
        } else {
            // When the user is not logged in, the context is cast to Activity, so this view must
            // live in an activity context. After login the callback refreshes the page instead of
            // retrying the purchase.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
        }


    }
}
