/*
 * Checks that MagappChatCore sends a text to the chat server only after login, against a
 * ChatServer started before each test and closed after it. stop() logs the shared client out so no
 * login carries into the next test.
 */
package net.duohuo.magapp.chat;

import android.os.Looper;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.ChatServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MagappChatCoreTest {
    ChatServer server;
    final AtomicReference<String> result = new AtomicReference<>();
    final MagappChatConversation.OnSendCallback send = new MagappChatConversation.OnSendCallback() {
        public void onSucess() { result.set("sent"); }
        public void onFail() { result.set("failed"); }
    };

    @Before
    public void start() throws Exception {
        server = ChatServer.start();
    }

    @After
    public void stop() throws Exception {
        MagappChatCore.getInstance().logout();
        server.close();
    }

    @Test
    public void sendsTextToServerOnlyAfterLogin() {
        MagappChatCore core = MagappChatCore.getInstance();
        MagappChatConversation c = core.getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + "42", 1);
        // Sending before login reports failure through onFail.
        c.sendMessage(c.getMessageCreater().createTextMessage("too early"), send);
        assertEquals("failed", await());

        core.getLoginService().login("7", "token", new LoginStateCallback() {
            public void onSuccess() { result.set("logged in"); }
            public void onError(int code, String msg) { result.set(msg); }
        });
        assertEquals("logged in", await());
        // Once logged in as 7, the server records one message from 7 to user42, the prefix plus
        // the conversation's id, with the text under body.
        c.sendMessage(c.getMessageCreater().createTextMessage("hello"), send);
        assertEquals("sent", await());
        assertEquals(1, server.messages.size());
        assertEquals("7", server.messages.get(0).getString("from"));
        assertEquals("user42", server.messages.get(0).getString("to"));
        assertEquals("hello", server.messages.get(0).getJSONObject("body").getString("text"));
    }

    /** Runs the main looper until a callback has set the result. */
    private String await() {
        // Cleared first so that a value left by an earlier callback cannot end the wait at once.
        result.set(null);
        // Pumps the main looper for at most 5000 ms; on timeout it returns null and the calling
        // assert fails.
        for (long end = System.currentTimeMillis() + 5000; result.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return result.get();
    }
}
