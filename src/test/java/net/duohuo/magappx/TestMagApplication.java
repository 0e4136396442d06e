package net.duohuo.magappx;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start under Robolectric (which uses this class for MagApplication):
 * SoLoader in test mode before Fresco starts, and the stand-in API server before the app builds
 * its HTTP client. Its static helpers are the tests' shared ones: clicks, screens started and
 * built, dialogs and what a request or view carries.
 */
public class TestMagApplication extends MagApplication {

    @Override
    public void onCreate() {
        clicksOn();
        fileRootsAnew();
        requestsEnded();
        SoLoader.setInTestMode();
        ApiServer.start();
        ApiServer.reset();
        super.onCreate();
    }

    /**
     * ButterKnife drops a click until the main looper has run after the previous one; a test that
     * ended before that would leave clicks off for the next test.
     */
    public static void clicksOn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FileProvider keeps the folders it found for the first test that shared a file; each test
     * has folders of its own.
     */
    static void fileRootsAnew() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            cache.set(null, new HashMap());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the requests that the previous test left running and drops what they handed to the
     * main looper, so that no answer of that test reaches this one.
     */
    static void requestsEnded() {
        Dispatcher dispatcher = IocContainer.getShare().get(OkHttpClient.class).dispatcher();
        dispatcher.cancelAll();
        try {
            while (dispatcher.runningCallsCount() > 0) {
                Thread.sleep(5);
            }
            Field handler = Net.class.getDeclaredField("handler");
            handler.setAccessible(true);
            ((Handler) handler.get(null)).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until no request is in flight and every answer has been handed on.
     */
    public static void idle() {
        Dispatcher dispatcher = Ioc.get(OkHttpClient.class).dispatcher();
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("requests still running");
    }

    /** Clicks the view and runs what the click left on the main looper. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with the id under root and lets the answers come in. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /**
     * Puts a data view's root into the screen, as a list would: a click's debounce is lifted by a
     * post that runs only on an attached view.
     */
    public static View attach(Activity act, View v) {
        ((ViewGroup) act.findViewById(android.R.id.content)).addView(v);
        return v;
    }

    /** The screen the app was asked to start last, or null. */
    public static Intent next() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of that screen, or null. */
    public static String nextScreen() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Follows the link as the app does and builds the screen it starts. */
    public static <T extends Activity> T open(String link) {
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), link);
        return start(next());
    }

    /** Builds the screen the intent starts and lets its first answers come in. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The same, once the intent is seen to start the type. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The param the last request to the path carried. */
    public static String param(String path, String key) {
        return ApiServer.last(path).params.get(key);
    }
}
