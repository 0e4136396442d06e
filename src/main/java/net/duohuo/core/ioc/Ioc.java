/*
 * Static shortcuts to the shared IocContainer; the context-taking get resolves by type alone,
 * exactly as get(type) does.
 */
package net.duohuo.core.ioc;

import android.content.Context;

/**
 * Static access to the shared IocContainer.
 */
public class Ioc {

    public static <T> T get(Class<T> type) {
        return IocContainer.getShare().get(type);
    }

    public static <T> T get(Context context, Class<T> type) {
        return IocContainer.getShare().get(type);
    }

    public static Context getApplicationContext() {
        return IocContainer.getShare().applicationContext;
    }
}
