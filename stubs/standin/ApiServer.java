// Stand-in for the app's API servers: a local HTTP proxy that answers each URL path with the body a
// run or test gave it and records every request. The app reaches it through the JVM proxy settings
// (http/https.proxyHost, .proxyPort) and trusts its certificate through javax.net.ssl.trustStore.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class ApiServer {
    /** One request as the server received it. */
    public static class Request {
        public String method, host, path, body;
        /** Query parameters, urlencoded form fields and multipart text fields, merged. */
        public Map<String, String> params = new LinkedHashMap<>();
        /** Multipart file fields: field name to file name. */
        public Map<String, String> files = new LinkedHashMap<>();
    }

    /** Hosts the code calls over https; the certificate names each of them. */
    private static final String HOSTS = "*.example,app.example,api.example,api.vendor.example,app.forum.example,"
            + "app.host.example,app.magsite.example,app.sample.example,app.sample-host.example,app.sample-site.example,"
            + "app.server.example,app.site.example,mall.shop.example,maps.googleapis.com,uic.youzan.com";
    private static final String PASSWORD = "standin";
    private static final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private static final Map<String, String> types = new ConcurrentHashMap<>();
    private static final List<Request> received = new CopyOnWriteArrayList<>();
    private static SSLContext tls;
    private static int port;

    /** Starts the server once and points the JVM's proxy and trust-store settings at it. */
    public static synchronized int start() {
        if (port != 0) {
            return port;
        }
        try {
            File store = new File(Files.createTempDirectory("apiserver").toFile(), "standin.p12");
            StringBuilder san = new StringBuilder("SAN=");
            for (String host : HOSTS.split(",")) {
                san.append(san.length() > 4 ? ",dns:" : "dns:").append(host);
            }
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keyalg", "RSA", "-keysize", "2048", "-alias", "standin", "-dname", "CN=app.example",
                    "-ext", san.toString(), "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String log = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool: " + log);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            final ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            daemon(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            final Socket socket = server.accept();
                            daemon(new Runnable() {
                                @Override
                                public void run() {
                                    serve(socket);
                                }
                            });
                        } catch (IOException e) {
                            return;
                        }
                    }
                }
            });
            port = server.getLocalPort();
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(port));
            }
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            return port;
        } catch (Exception e) {
            throw new IllegalStateException("API stand-in server did not start", e);
        }
    }

    /** The JSON body for requests whose URL path equals path, on any host; replaces an earlier one. */
    public static void answer(String path, String body) {
        bodies.put(path, body.getBytes(StandardCharsets.UTF_8));
        types.put(path, "application/json; charset=utf-8");
    }

    /** Raw bytes for requests whose URL path equals path (file downloads). */
    public static void answer(String path, byte[] body) {
        bodies.put(path, body);
        types.put(path, "application/octet-stream");
    }

    public static void reset() {
        bodies.clear();
        types.clear();
        received.clear();
    }

    public static List<Request> requests(String path) {
        List<Request> list = new ArrayList<>();
        for (Request r : received) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    public static Request last(String path) {
        List<Request> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "api-stand-in");
        t.setDaemon(true);
        t.start();
    }

    /** A proxy connection: an absolute-URI request (http), or CONNECT followed by TLS (https). */
    private static void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String line = readLine(in);
            if (line.startsWith("CONNECT ")) {
                readHeaders(in);
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), true);
                ssl.setUseClientMode(false);
                socket = ssl;
                in = socket.getInputStream();
                line = readLine(in);
            }
            respond(line, in, socket.getOutputStream());
        } catch (Exception ignored) {
            // the client went away; nothing to answer
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void respond(String line, InputStream in, OutputStream out) throws IOException {
        String[] parts = line.split(" ");
        Map<String, String> headers = readHeaders(in);
        URI uri = URI.create(parts[1]);
        Request r = new Request();
        r.method = parts[0];
        r.host = uri.getHost() != null ? uri.getHost() : String.valueOf(headers.get("host")).replaceFirst(":\\d+$", "");
        r.path = uri.getPath();
        byte[] body = readBody(in, headers);
        r.body = new String(body, StandardCharsets.UTF_8);
        parseForm(uri.getRawQuery(), r.params);
        String type = headers.containsKey("content-type") ? headers.get("content-type") : "";
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.body, r.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        }
        received.add(r);
        byte[] answer = bodies.get(r.path);
        String head = answer == null ? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n"
                : "HTTP/1.1 200 OK\r\nContent-Type: " + types.get(r.path) + "\r\nContent-Length: " + answer.length + "\r\n";
        out.write((head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        if (answer != null && !"HEAD".equals(r.method)) {
            out.write(answer);
        }
        out.flush();
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if (String.valueOf(headers.get("transfer-encoding")).toLowerCase(Locale.ROOT).contains("chunked")) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                body.write(readN(in, size));
            }
            readHeaders(in);
            return body.toByteArray();
        }
        String length = headers.get("content-length");
        return readN(in, length == null ? 0 : Integer.parseInt(length.trim()));
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static void parseMultipart(byte[] body, String boundary, Request r) {
        // ISO-8859-1 keeps one char per byte, so text fields can be turned back into UTF-8.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            Matcher file = FILE.matcher(part.substring(0, split));
            if (file.find()) {
                r.files.put(name.group(1), file.group(1));
            } else {
                String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                r.params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        for (String line; !(line = readLine(in)).isEmpty(); ) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    /** Reads one CRLF line byte by byte, so nothing past it is taken from the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        for (int off = 0, got; off < n; off += got) {
            if ((got = in.read(buf, off, n - off)) < 0) {
                throw new IOException("body cut short");
            }
        }
        return buf;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
