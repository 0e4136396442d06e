/*
 * Fills a target's annotated fields, first through a generated class named after the target with
 * $$Proxy appended, which takes over entirely when it loads and instantiates. Otherwise reflection
 * walks the target's class and each superclass up to Object. It sets @Inject fields from Ioc,
 * makes non-null @ClickAlpha views fade on touch, and, for an Activity only, copies @Extra strings
 * from its intent.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Fills a screen's, data view's or window's @Inject, @ClickAlpha and @Extra fields. A class with
 * a generated Foo$$Proxy is filled by it; any other class gets the same rules by reflection.
 */
public class ProxyTool {

    public static void inject(Object target) {
        // A Context target serves as its own context; any other target uses the application
        // context held by Ioc.
        inject(target instanceof Context ? (Context) target : Ioc.getApplicationContext(), target);
    }

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        IProxy proxy = null;
        // Any failure to find or build the generated proxy is swallowed, so the reflection path
        // below runs instead.
        try {
            proxy = (IProxy) Class.forName(target.getClass().getName() + "$$Proxy").newInstance();
        } catch (Exception e) {
        }
        if (proxy != null) {
            proxy.inject(context, target);
            return;
        }
        // Targets that are not activities have no intent, so their @Extra fields are left
        // untouched.
        Intent intent = target instanceof Activity ? ((Activity) target).getIntent() : null;
        for (Class c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.set(target, Ioc.get(context, field.getType()));
                    }
                    if (field.isAnnotationPresent(ClickAlpha.class) && field.get(target) != null) {
                        IUtil.touchAlpha((View) field.get(target));
                    }
                    Extra extra = field.getAnnotation(Extra.class);
                    if (extra != null && intent != null) {
                        String name = TextUtils.isEmpty(extra.name()) ? field.getName() : extra.name();
                        // The extra under the exact name wins; only when it is absent is the name
                        // converted by StrUtil.camel2Underline tried.
                        String value = intent.hasExtra(name) ? intent.getStringExtra(name) : intent.getStringExtra(StrUtil.camel2Underline(name));
                        // An empty or missing value falls back to def unless def is Extra.NONE;
                        // without a def the field gets whatever was read, possibly null or empty.
                        if (TextUtils.isEmpty(value) && !Extra.NONE.equals(extra.def())) {
                            value = extra.def();
                        }
                        field.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
