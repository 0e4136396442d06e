package net.duohuo.core.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Work for ThreadWorker: doInBackground runs off the main thread and may hand values to the
 * screen with transfer(value, what), which calls doInUI(value, what) on the main thread. When the
 * background work ends, doInUI(null, 0) follows.
 */
public class Task {
    static final Handler handler = new Handler(Looper.getMainLooper());

    protected final Activity activity;

    public Task(Activity activity) {
        this.activity = activity;
    }

    /**
     * The work; runs on a worker thread.
     */
    public void doInBackground() {
    }

    public void doInUI(Object obj, Integer what) {
    }

    public void transfer(final Object obj, final Integer what) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || !activity.isFinishing()) {
                    doInUI(obj, what);
                }
            }
        });
    }
}
