/*
 * Shows a spinning ImageView while work runs and hides it again afterwards. The loading flag
 * tracks which state the icon is in. Net only calls stopLoading, so loading() has to be called by
 * whoever hands the icon to Net.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * A spinning icon shown while a request runs; Net.loading(icon) stops it when the request ends.
 */
public class LoadingIcon {
    private final ImageView icon;

    private boolean loading;

    public LoadingIcon(ImageView icon) {
        this.icon = icon;
    }

    public void loading() {
        loading = true;
        // The icon turns one full turn around its own centre every 800 ms. The turn repeats
        // without end and at an even speed, so only clearAnimation in stopLoading halts it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        icon.setVisibility(View.VISIBLE);
        icon.startAnimation(rotate);
    }

    public boolean isLoading() {
        return loading;
    }

    public void stopLoading() {
        loading = false;
        // The rotation is cleared before the view is hidden, so that a later loading() starts from
        // a fresh animation.
        icon.clearAnimation();
        icon.setVisibility(View.GONE);
    }
}
