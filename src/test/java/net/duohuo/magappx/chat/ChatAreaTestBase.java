package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.duohuo.magapp.chat.ChatConnection;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.UrlScheme;
import standin.ChatServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the area's tests share: screens opened by their route or intent (closed after the test),
 * list rows, and a stand-in chat server the client can log in to.
 */
public abstract class ChatAreaTestBase {
    private static final List<ActivityController> opened = new ArrayList<ActivityController>();
    protected ChatServer chatServer;

    @Before
    public void startChatServer() throws Exception {
        chatServer = ChatServer.start();
    }

    @After
    public void stopChatServer() throws Exception {
        for (ActivityController c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
        MagappChatCore.getInstance().logout();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        chatServer.close();
    }

    /** Opens a route as the app does and waits for its first answers. */
    protected static <T extends Activity> T open(String route) {
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), UrlScheme.appcode + "://" + route);
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            opened.add(c);
            TestMagApplication.idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The list's row at the position among its items (after any headers), shown on the list's
     * screen so that its clicks run as on a device.
     */
    protected static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return TestMagApplication.attach((Activity) list.getContext(), adapter.getView(position, null, list));
    }

    /** Logs the app's chat client in as user 7, as the app does (user_prefix + user id). */
    protected void login() {
        login(MagappChatCore.getInstance().getLoginService(), MagappChatCore.user_prefix + "7");
    }

    protected static void login(ChatConnection client, String chatId) {
        final boolean[] done = new boolean[1];
        client.login(chatId, "token", new LoginStateCallback() {
            public void onSuccess() {
                done[0] = true;
            }

            public void onError(int code, String msg) {
            }
        });
        until(() -> done[0]);
    }

    /** Runs the main looper until the condition holds (the chat client answers from its thread). */
    protected static void until(Callable<Boolean> condition) {
        try {
            for (long end = System.currentTimeMillis() + 8000; !condition.call() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue(condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
