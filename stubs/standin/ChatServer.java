// Stand-in for the chat server of net.duohuo.magapp.chat: a local TCP socket, one JSON object per line.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {"cmd":"login","uid","token"} -> {"ok":true} for a non-empty uid and token, else {"ok":false,"msg"};
 * {"cmd":"msg","id","to","type","body"} after a login -> {"ack":id}, and the message is recorded with
 * "from" = uid and sent on as it is to the uid "to" (type 1), or to each member of the group "to" in
 * groups but the sender (type 2), where that user is logged in;
 * {"cmd":"ping"} -> {"pong":true}.
 */
public class ChatServer implements Closeable {
    public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    /** The member uids of each group id, as the app's server would tell the chat server. */
    public final Map<String, List<String>> groups = new ConcurrentHashMap<>();
    /** The logged-in users' connections by uid. */
    private final Map<String, Writer> online = new ConcurrentHashMap<>();
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

    /** Starts a server on a free local port and points the chat client at it (chat.host, chat.port). */
    public static ChatServer start() throws IOException {
        ChatServer s = new ChatServer();
        System.setProperty("chat.host", s.server.getInetAddress().getHostAddress());
        System.setProperty("chat.port", String.valueOf(s.server.getLocalPort()));
        Thread t = new Thread(s::accept, "chat-server");
        t.setDaemon(true);
        t.start();
        return s;
    }

    private ChatServer() throws IOException {
    }

    private void accept() {
        try {
            while (true) {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "chat-server-conn");
                t.setDaemon(true);
                t.start();
            }
        } catch (IOException closed) {
        }
    }

    private void serve(Socket socket) {
        String uid = null;
        Writer out = null;
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            for (String line; (line = in.readLine()) != null; ) {
                JSONObject q = JSON.parseObject(line), a = new JSONObject();
                String cmd = q.getString("cmd");
                if ("login".equals(cmd)) {
                    boolean ok = !isEmpty(q.getString("uid")) && !isEmpty(q.getString("token"));
                    uid = ok ? q.getString("uid") : null;
                    if (ok) online.put(uid, out);
                    a.put("ok", ok);
                    if (!ok) a.put("msg", "user id and token are required");
                } else if ("msg".equals(cmd) && uid != null) {
                    messages.add(q.fluentPut("from", uid));
                    for (String to : q.getIntValue("type") == 2 ? groups.getOrDefault(q.getString("to"), new ArrayList<>()) : Arrays.asList(q.getString("to"))) {
                        Writer w = online.get(to);
                        if (w != null && !to.equals(uid)) write(w, q);
                    }
                    a.put("ack", q.get("id"));
                } else if ("ping".equals(cmd)) {
                    a.put("pong", true);
                } else {
                    a.fluentPut("ok", false).put("msg", uid == null ? "not logged in" : "unknown command");
                }
                write(out, a);
            }
        } catch (IOException closed) {
        }
        if (uid != null) online.remove(uid, out);
    }

    /**
     * One line to a connection, which its own thread and those of the senders to it share; a
     * connection that is gone ends at its own next read.
     */
    private static void write(Writer out, JSONObject line) {
        synchronized (out) {
            try {
                out.write(line.toJSONString() + "\n");
                out.flush();
            } catch (IOException gone) {
            }
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
