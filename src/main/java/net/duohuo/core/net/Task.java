package net.duohuo.core.net;

import android.widget.Toast;

import net.duohuo.core.ioc.Ioc;

/**
 * Callback of a request, run on the main thread. onResult gets what buildResult makes of the
 * server's answer (the Result itself unless overridden); a request that gets no answer calls
 * onError instead, and getResult() is then an empty, failed Result.
 */
public abstract class Task<T> {
    Result result;

    public abstract void onResult(T t);

    public void onError() {
        Toast.makeText(Ioc.getApplicationContext(), "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Bytes received so far and in all, while a download runs.
     */
    public void onProgress(long cur, long total) {
    }

    public Object buildResult(Result result) {
        return result;
    }

    public Result getResult() {
        return result;
    }
}
