package net.duohuo.magappx.common.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import net.duohuo.core.ioc.Ioc;

/**
 * Gives the pictures of html text: an <img src="name"> shows the app's drawable of that name.
 */
public class IconImageGet implements Html.ImageGetter {
    private static IconImageGet instance;

    public static IconImageGet instance() {
        if (instance == null) {
            instance = new IconImageGet();
        }
        return instance;
    }

    /**
     * Null (the platform's unknown-picture mark) when the app has no drawable of that name.
     */
    @Override
    public Drawable getDrawable(String source) {
        Context context = Ioc.getApplicationContext();
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
