/*
 * Turns a link into an Intent and starts it, choosing by prefix; an empty link, an unknown route
 * or any other scheme starts nothing.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.FragmentContainerActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Opens links: "appcode://route?k=v" starts the route's screen with the query as extras (a route
 * that names only a fragment shows it in FragmentContainerActivity), and an http(s) link opens in
 * the web screen.
 */
public class UrlScheme {
    /**
     * Read once when the class loads, so the Ioc application context must already be set by then.
     */
    public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        if (url.startsWith(appcode + "://")) {
            // The route is the URI host: a link whose part after the scheme is "detail?id=7" gives
            // route "detail" and a String extra id = "7".
            String route = Uri.parse(url).getHost();
            Class target = UrlSchemeProxy.urlToActivity(route);
            // An Activity route wins over a fragment route of the same name.
            if (target != null) {
                intent = new Intent(context, target).putExtras(getParamMap(url));
            } else if (UrlSchemeProxy.urlToFragment(route) != null) {
                intent = new Intent(context, FragmentContainerActivity.class).putExtras(getParamMap(url)).putExtra("fragment", route);
            } else {
                return;
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            intent = new Intent(context, BaseWebActivity.class).putExtra("url", url);
        } else {
            return;
        }
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The link's query parameters as String extras.
     */
    public static Bundle getParamMap(String link) {
        Bundle params = new Bundle();
        Uri uri = Uri.parse(link == null ? "" : link);
        // getQueryParameterNames throws on an opaque URI such as "mailto:x", so those give an
        // empty Bundle; a repeated name keeps its first value.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.putString(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
