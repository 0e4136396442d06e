package net.duohuo.core.ioc;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one instance a type. A type that was not bound is made on first use, by its (Context)
 * constructor when it has one, else by its no-argument constructor.
 */
public class IocContainer {
    private static final IocContainer share = new IocContainer();

    Context applicationContext;

    private final Map<Class, Object> instances = new HashMap<Class, Object>();

    public static IocContainer getShare() {
        return share;
    }

    /**
     * Starts the container afresh for this application.
     */
    public synchronized void initApplication(Context context) {
        applicationContext = context.getApplicationContext();
        instances.clear();
    }

    public synchronized <T> void bind(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                try {
                    instance = type.getConstructor(Context.class).newInstance(applicationContext);
                } catch (NoSuchMethodException e) {
                    instance = type.newInstance();
                }
            } catch (Exception e) {
                throw new IllegalStateException("Ioc can't make " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return (T) instance;
    }
}
