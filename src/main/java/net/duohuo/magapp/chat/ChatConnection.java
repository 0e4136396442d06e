/*
 * Requests are queued on the single worker: login opens the socket, and listen starts a reader
 * thread before the first request is written. request writes one line and then waits for the next
 * non-message line the reader queues. Because only the worker sends, and one request at a time,
 * each queued reply belongs to the request that is waiting. Any failure calls close, which clears
 * loggedIn, so later send and ping calls do nothing until login succeeds again.
 */
package net.duohuo.magapp.chat;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The session with the chat server: a TCP socket carrying one JSON object per line each way, one
 * reply per request, and the messages other users send, which go into the conversations. All
 * requests run on one worker thread and a reader thread takes what comes in; callbacks and
 * received messages run on the main thread.
 */
public class ChatConnection {
    /**
     * ERROR_NETWORK is reported when connecting or the exchange throws; ERROR_REFUSED when the
     * server answers the login without ok.
     */
    public static final int ERROR_NETWORK = -1, ERROR_REFUSED = 1;
    /**
     * This is in milliseconds, and it limits both the connect and each wait for a reply.
     */
    private static final int TIMEOUT = 10000;

    private final ConversationService conversations;
    /**
     * A single thread keeps requests in order. It is a daemon thread, so it does not hold the
     * process open.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "magapp-chat");
        t.setDaemon(true);
        return t;
    });
    // Touched on the worker thread only.
    private Socket socket;
    /**
     * Each connection gets a new queue in listen. The reader of an earlier socket keeps its own
     * queue, so late replies from it never reach a new request.
     */
    private BlockingQueue<JSONObject> replies;
    private Writer out;
    private boolean loggedIn;
    /**
     * Message ids keep counting across logins, because close does not reset this counter.
     */
    private long seq;

    public ChatConnection(ConversationService conversations) {
        this.conversations = conversations;
    }

    public void login(String userId, String token, LoginStateCallback callback) {
        worker.execute(() -> {
            // Any earlier socket is closed first, which ends its reader thread.
            close();
            try {
                socket = new Socket();
                // Host and port come from system properties. If chat.port is unset, unboxing its
                // null throws, and login reports ERROR_NETWORK.
                socket.connect(new InetSocketAddress(System.getProperty("chat.host"), Integer.getInteger("chat.port")), TIMEOUT);
                out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                // The reader has to be running before the login request, or the reply would have
                // no queue to reach.
                listen(new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)));
                JSONObject reply = request(cmd("login").fluentPut("uid", userId).fluentPut("token", token));
                // A reply without "ok" counts as false.
                loggedIn = reply.getBooleanValue("ok");
                if (loggedIn) {
                    onMain(callback::onSuccess);
                } else {
                    close();
                    onMain(() -> callback.onError(ERROR_REFUSED, reply.getString("msg")));
                }
            } catch (Exception e) {
                close();
                // getMessage may be null; String.valueOf turns that into "null".
                onMain(() -> callback.onError(ERROR_NETWORK, String.valueOf(e.getMessage())));
            }
        });
    }

    /** Sends a message of the conversation; the callback tells whether the server acknowledged it. */
    public void send(MagappChatConversation conversation, MagappMessage message, MagappChatConversation.OnSendCallback callback) {
        worker.execute(() -> {
            boolean acked = false;
            if (loggedIn) {
                try {
                    // The server must echo this id in "ack". A different or missing ack reports
                    // onFail but leaves the connection open. A throw, such as a timeout, closes
                    // it.
                    long id = ++seq;
                    acked = request(cmd("msg").fluentPut("id", id).fluentPut("to", conversation.getConversation().conversationId)
                            .fluentPut("type", conversation.getConversationType()).fluentPut("body", message.content)).getLongValue("ack") == id;
                } catch (Exception e) {
                    close();
                }
            }
            // A final copy, because the lambda cannot capture acked, which changes.
            boolean ok = acked;
            onMain(() -> {
                if (ok) callback.onSucess();
                else callback.onFail();
            });
        });
    }

    /**
     * Waits for any reply and ignores its content. No reply within TIMEOUT closes the connection.
     */
    void ping() {
        worker.execute(() -> {
            if (loggedIn) {
                try {
                    request(cmd("ping"));
                } catch (Exception e) {
                    close();
                }
            }
        });
    }

    void logout() {
        // Queued behind any pending requests, so those run before the socket closes.
        worker.execute(this::close);
    }

    private static JSONObject cmd(String cmd) {
        return new JSONObject().fluentPut("cmd", cmd);
    }

    private JSONObject request(JSONObject request) throws IOException, InterruptedException {
        // The newline ends the request, because the server reads one JSON object per line.
        out.write(request.toJSONString() + "\n");
        out.flush();
        // Replies are matched by order only, not by content.
        JSONObject reply = replies.poll(TIMEOUT, TimeUnit.MILLISECONDS);
        if (reply == null) throw new IOException("no reply from the chat server");
        return reply;
    }

    /**
     * Reads the connection until it closes: a message another user sent goes into its conversation
     * (the group's, or the sender's), with its sender's chat id as "from"; the rest are replies.
     */
    private void listen(BufferedReader in) {
        BlockingQueue<JSONObject> queue = replies = new LinkedBlockingQueue<>();
        Thread t = new Thread(() -> {
            try {
                // Closing the socket makes readLine throw, and the empty catch then ends this
                // thread.
                for (String line; (line = in.readLine()) != null; ) {
                    JSONObject o = JSON.parseObject(line);
                    if ("msg".equals(o.getString("cmd"))) {
                        int type = o.getIntValue("type");
                        String from = o.getString("from");
                        MagappMessage message = new MagappMessage(o.getJSONObject("body").fluentPut("from", from));
                        onMain(() -> conversations.receive(type == 2 ? o.getString("to") : from, type, message));
                    } else {
                        // Every line other than "msg" is taken as a reply to the waiting request.
                        queue.add(o);
                    }
                }
            } catch (IOException closed) {
            }
        }, "magapp-chat-in");
        t.setDaemon(true);
        t.start();
    }

    private void close() {
        // Cleared first so that send and ping calls already queued skip the network.
        loggedIn = false;
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        // Cleared so that a later close does not touch the old socket.
        socket = null;
    }

    private static void onMain(Runnable r) {
        // A new main-looper handler is made for each post.
        new Handler(Looper.getMainLooper()).post(r);
    }
}
