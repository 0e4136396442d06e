/*
 * Builds one HTTP request step by step and runs it through OkHttp's enqueue. get, post and upload
 * all end in call, which shows the progress dialog, sends the request and hands its outcome to
 * answer or fail. download takes its own path: it writes the body to a file, then calls finish or
 * fail. answer and fail both post a Runnable to the main-thread handler; that Runnable first stops
 * the dialog and the loading icon, then calls the task. With cache() set, each good body is
 * written to a file named from the URL and params, and fail reads that file back before giving up.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.StrUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: Net.url(..).param(..).post(task). The answer reaches the task on the main thread.
 * A progress dialog shows over the current screen while the request runs, unless
 * showProgress(false).
 */
public class Net {
    /**
     * This handler is shared by every Net, so callbacks run on the main thread whichever OkHttp
     * thread produced the answer.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());

    private final String url;

    /**
     * Insertion order is kept. It fixes the order of the query, form and multipart fields, and it
     * also fixes the map text that names the cache file.
     */
    private final Map<String, Object> params = new LinkedHashMap<String, Object>();

    private boolean showProgress = true;

    private boolean cache;

    private LoadingIcon loadingIcon;

    /**
     * Set only by start, and only when a dialog was actually shown; stop dismisses it.
     */
    private ProgressDialog progress;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    /**
     * A null value drops the key.
     */
    public Net param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /**
     * Keeps each good answer, and hands the kept one on (with Result.cache set) when a later
     * request gets none.
     */
    public Net cache() {
        this.cache = true;
        return this;
    }

    public Net loading(LoadingIcon loadingIcon) {
        this.loadingIcon = loadingIcon;
        return this;
    }

    public void get(Task task) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse gives null for a malformed URL or for a scheme other than http or https.
        // The task then fails without any request being made.
        if (httpUrl == null) {
            fail(task);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is sent as its String.valueOf text, so a File param is sent here as its
            // path.
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        call(new Request.Builder().url(builder.build()).build(), task);
    }

    public void post(Task task) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(body.build(), task);
    }

    /**
     * Posts the params as multipart form data; File values go as file parts.
     */
    public void upload(Task task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // OkHttp will not build a multipart body that has no parts, so an empty param map gets one
        // empty part instead.
        if (params.isEmpty()) {
            body.addFormDataPart("", "");
        }
        send(body.build(), task);
    }

    /**
     * Saves the body of a GET to path, reporting progress, then hands the file to the task.
     */
    public void download(final String path, final Task<File> task) {
        if (HttpUrl.parse(url) == null) {
            fail(task);
            return;
        }
        start();
        client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    fail(task);
                    return;
                }
                final File file = new File(path);
                // contentLength is -1 when the server sends no length, and onProgress then
                // receives a total of -1.
                final long total = response.body().contentLength();
                long cur = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        cur += n;
                        // Copied because the posted Runnable runs later, after cur has moved on.
                        // For example, chunks of 8192 and then 100 bytes are reported as 8192 and
                        // then 8292.
                        final long done = cur;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                task.onProgress(done, total);
                            }
                        });
                    }
                } catch (IOException e) {
                    fail(task);
                    return;
                }
                finish(task, file);
            }
        });
    }

    private void send(RequestBody body, Task task) {
        if (HttpUrl.parse(url) == null) {
            fail(task);
            return;
        }
        call(new Request.Builder().url(url).post(body).build(), task);
    }

    private void call(Request request, final Task task) {
        start();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The finally block closes the response on every path, including the early
                    // fail for a status that is not successful.
                    if (!response.isSuccessful()) {
                        fail(task);
                        return;
                    }
                    body = response.body().string();
                } catch (IOException e) {
                    fail(task);
                    return;
                } finally {
                    response.close();
                }
                // The body is written before the answer is delivered, so a later request that
                // fails with the same URL and params can find it.
                if (cache) {
                    FileUtil.write(cacheFile(), body);
                }
                answer(task, new Result(body));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void answer(Task task, Result result) {
        // Set before buildResult so that an override can read getResult(). When the answer came
        // from the network, buildResult runs on OkHttp's thread, not on the main thread.
        task.result = result;
        finish(task, task.buildResult(result));
    }

    private void fail(final Task task) {
        // With cache() set and a stored body present, the failure is delivered to onResult as that
        // body with Result.cache true, and onError is not called.
        String kept = cache ? FileUtil.read(cacheFile()) : null;
        if (kept != null) {
            Result result = new Result(kept);
            result.cache = true;
            answer(task, result);
            return;
        }
        // This way getResult() inside onError returns an empty JSON object rather than a null or
        // an older answer.
        task.result = new Result("{}");
        handler.post(new Runnable() {
            @Override
            public void run() {
                stop();
                task.onError();
            }
        });
    }

    private void finish(final Task task, final Object value) {
        handler.post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                // The dialog is stopped before onResult runs, so the callback already sees the
                // screen without it.
                stop();
                task.onResult(value);
            }
        });
    }

    private void start() {
        Activity activity = Ioc.get(ActivityManager.class).currentActivity();
        // ProgressDialog.show needs the main thread, so a request started from any other thread
        // shows no dialog. No dialog is shown for a finishing activity either.
        if (showProgress && activity != null && !activity.isFinishing() && Looper.myLooper() == Looper.getMainLooper()) {
            progress = ProgressDialog.show(activity, null, "加载中...");
        }
    }

    private void stop() {
        if (progress != null && progress.isShowing()) {
            // An exception thrown by dismiss is swallowed, so the loading icon still stops and the
            // task is still called.
            try {
                progress.dismiss();
            } catch (Exception e) {
            }
        }
        if (loadingIcon != null) {
            loadingIcon.stopLoading();
        }
    }

    private File cacheFile() {
        return new File(FileUtil.getCacheDir(), "net-" + StrUtil.md5(url + params));
    }

    private static OkHttpClient client() {
        return Ioc.get(OkHttpClient.class);
    }
}
