package net.duohuo.magapp.chat;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The session with the chat server: a TCP socket carrying one JSON object per line each way, one
 * reply per request. All socket work runs on one worker thread; callbacks run on the main thread.
 */
public class ChatConnection {
    public static final int ERROR_NETWORK = -1, ERROR_REFUSED = 1;
    private static final int TIMEOUT = 10000;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "magapp-chat");
        t.setDaemon(true);
        return t;
    });
    // Touched on the worker thread only.
    private Socket socket;
    private BufferedReader in;
    private Writer out;
    private boolean loggedIn;
    private long seq;

    public void login(String userId, String token, LoginStateCallback callback) {
        worker.execute(() -> {
            close();
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(System.getProperty("chat.host"), Integer.getInteger("chat.port")), TIMEOUT);
                socket.setSoTimeout(TIMEOUT);
                in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                JSONObject reply = request(cmd("login").fluentPut("uid", userId).fluentPut("token", token));
                loggedIn = reply.getBooleanValue("ok");
                if (loggedIn) {
                    onMain(callback::onSuccess);
                } else {
                    close();
                    onMain(() -> callback.onError(ERROR_REFUSED, reply.getString("msg")));
                }
            } catch (Exception e) {
                close();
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
                    long id = ++seq;
                    acked = request(cmd("msg").fluentPut("id", id).fluentPut("to", conversation.getConversation().conversationId)
                            .fluentPut("type", conversation.getConversationType()).fluentPut("body", message.content)).getLongValue("ack") == id;
                } catch (Exception e) {
                    close();
                }
            }
            boolean ok = acked;
            onMain(() -> {
                if (ok) callback.onSucess();
                else callback.onFail();
            });
        });
    }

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
        worker.execute(this::close);
    }

    private static JSONObject cmd(String cmd) {
        return new JSONObject().fluentPut("cmd", cmd);
    }

    private JSONObject request(JSONObject request) throws IOException {
        out.write(request.toJSONString() + "\n");
        out.flush();
        String line = in.readLine();
        if (line == null) throw new IOException("chat server closed the connection");
        return JSON.parseObject(line);
    }

    private void close() {
        loggedIn = false;
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
