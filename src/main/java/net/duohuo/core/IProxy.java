package net.duohuo.core;

import android.content.Context;

/**
 * Generated injector of one class: fills its @Inject, @ClickAlpha and @Extra fields.
 */
public interface IProxy<T> {
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
