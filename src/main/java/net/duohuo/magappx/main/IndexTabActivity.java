package net.duohuo.magappx.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The main screen (route "mainIndex"): shows the circle content tab, with the site's tab content
 * (SiteConfig.tabcontent) as its arguments, and opens the link passed in "toUrl". Once open it
 * asks a user who is not logged in to log in, and shows the ad of its place when there is one.
 */
public class IndexTabActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        Bundle args = new Bundle();
        JSONObject tabcontent = Ioc.get(SiteConfig.class).tabcontent;
        if (tabcontent != null) {
            for (String key : tabcontent.keySet()) {
                args.putString(key, tabcontent.getString(key));
            }
        }
        setContentFragment("showMultiplelist", args);
        String toUrl = getIntent().getStringExtra("toUrl");
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
        if (!UserApi.checkLogin()) {
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    new LoginHintPopupWindow(getActivity()).show(getActivity());
                }
            });
        }
        Net net = Net.url(API.Common.ad);
        net.showProgress(false);
        net.param("place", "index");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (SafeJsonUtil.getJSONObject(result.json(), "list.0.pics.0") != null && !isFinishing()) {
                    new AdvertPopupWindow(getActivity(), result.getList().toJavaList(PicAd.class)).show(getActivity());
                }
            }
        });
    }
}
