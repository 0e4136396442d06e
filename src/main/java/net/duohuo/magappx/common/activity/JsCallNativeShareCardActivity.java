package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.JsSharePopWindow;

/**
 * The share card a web page asks for (route "jsCallNativeShareCard"): the card of title (tips),
 * header picture, link, screen title and text, with the platforms of the share JSON mShareStr;
 * closing the card closes the screen.
 */
public class JsCallNativeShareCardActivity extends MagBaseActivity {
    @Extra
    String naviTitle;
    @Extra
    String tips;
    @Extra
    String topicHeadBgUrl;
    @Extra
    String linkUrl;
    @Extra
    String des;
    @Extra
    String mShareStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(new View(this));
        JSONObject share = new JSONObject();
        share.put("naviTitle", naviTitle);
        share.put("title", tips);
        share.put("pic", topicHeadBgUrl);
        share.put("url", linkUrl);
        share.put("description", des);
        JSONObject given = SafeJsonUtil.parseJSONObject(mShareStr);
        if (given != null) {
            share.putAll(given);
        }
        final JsSharePopWindow card = new JsSharePopWindow(this, share.toJSONString());
        card.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                card.show(getActivity());
            }
        });
    }
}
