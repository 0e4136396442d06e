package net.duohuo.magappx.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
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
        setContentView(R.layout.activity_index_tab);
        if (savedInstanceState == null) {
            try {
                Fragment tab = (Fragment) UrlSchemeProxy.urlToFragment("showMultiplelist").newInstance();
                Bundle args = new Bundle();
                JSONObject tabcontent = Ioc.get(SiteConfig.class).tabcontent;
                if (tabcontent != null) {
                    for (String key : tabcontent.keySet()) {
                        args.putString(key, tabcontent.getString(key));
                    }
                }
                tab.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, tab).commit();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        String toUrl = getIntent().getStringExtra("toUrl");
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
    }
}
