package net.duohuo.magappx;

import android.os.Looper;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start under Robolectric (which uses this class for MagApplication):
 * SoLoader in test mode before Fresco starts, and the stand-in API server before the app builds
 * its HTTP client.
 */
public class TestMagApplication extends MagApplication {

    @Override
    public void onCreate() {
        clicksOn();
        SoLoader.setInTestMode();
        ApiServer.start();
        ApiServer.reset();
        super.onCreate();
    }

    /**
     * ButterKnife drops a click until the main looper has run after the previous one; a test that
     * ended before that would leave clicks off for the next test.
     */
    static void clicksOn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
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
}
