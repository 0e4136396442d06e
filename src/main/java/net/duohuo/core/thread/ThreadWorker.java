/*
 * Runs each thread Task on a cached pool, which starts threads as needed and reuses idle ones.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a worker pool.
 */
public class ThreadWorker {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.doInBackground();
                } finally {
                    // Posted even when doInBackground throws, so doInUI(null, 0) always follows
                    // the work.
                    task.transfer(null, 0);
                }
            }
        });
    }
}
