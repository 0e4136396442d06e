package net.duohuo.magappx.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The main screen (route "mainIndex"): shows the circle content tab, with the site's tab content
 * (SiteConfig.tabcontent) as its arguments, and opens the link passed in "toUrl".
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
    }
}
