/*
 * Sets up shared services when the process starts, in an order each step relies on: the Ioc
 * container gets the application first, and the cookie jar is bound before the HTTP client is
 * built from it. Then Fresco is started and, for a user already logged in, the chat login is made.
 * Last, list item type keys are mapped to their DataView classes.
 */
package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.dataview.ShowItenWeiBoDataView;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.main.login.UserApi;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The app's start: sets up Ioc with the application context, the cookie jar and the HTTP client
 * that Net uses (it sends the app's User-Agent), the activity stack and Fresco.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        IocContainer container = IocContainer.getShare();
        container.initApplication(this);
        container.bind(CookieJar.class, new SimpleCookieJar());
        // The client takes its cookie jar back out of Ioc, so the bind above must come first.
        container.bind(OkHttpClient.class, new OkHttpClient.Builder().cookieJar(Ioc.get(CookieJar.class))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws java.io.IOException {
                        // header replaces any User-Agent the request already has, so every call
                        // through this client goes out with the app's.
                        return chain.proceed(chain.request().newBuilder().header("User-Agent", API.getUserAgent(null)).build());
                    }
                }).build());
        // Only the fetch matters; the returned instance is dropped.
        Ioc.get(ActivityManager.class);
        Fresco.initialize(this);
        if (UserApi.checkLogin()) {
            UserApi.chatLogin();
        }
        // List item types: the DataView that shows each type of a type-keyed DataPageAdapter.
        BeanAdapter.registerType("circle_item", CircleDataView.class);
        // Both circle keys are shown with the same CircleDataView.
        BeanAdapter.registerType("circle_sort_item", CircleDataView.class);
        BeanAdapter.registerType("show_item", ShowItemDataView.class);
        BeanAdapter.registerType("pintu", ShowItemDataViewOld.class);
        BeanAdapter.registerType("show_friends", ShowItenWeiBoDataView.class);
        BeanAdapter.registerType("show_waterfally", TopicApplaudDataView.class);
        BeanAdapter.registerType("icon_name_line", IconNameItemLineDataView.class);
    }
}
