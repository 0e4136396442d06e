package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

/**
 * The app's web view: JavaScript on, links open inside it. Without nested scrolling it leaves
 * scrolling to the screen around it.
 */
public class MagWebView extends com.tencent.smtt.sdk.WebView {

    public MagWebView(Context context) {
        this(context, null);
    }

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void isNestedScrolling(boolean nestedScrolling) {
        setNestedScrollingEnabled(nestedScrolling);
        setVerticalScrollBarEnabled(nestedScrolling);
    }

    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
