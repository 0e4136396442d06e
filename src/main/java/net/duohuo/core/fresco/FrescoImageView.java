/*
 * Wraps SimpleDraweeView so every URI load goes through the overridden setImageURI, which builds a
 * Fresco controller that reuses the old one, autoplays animations and carries the current
 * controller listener. Loads set the placeholder on the hierarchy first; circle or corner rounding
 * is also stored on the hierarchy and stays for later loads.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * A Fresco image view that loads a URL or a local file over a placeholder, optionally as a
 * circle or with rounded corners.
 */
public class FrescoImageView extends SimpleDraweeView {
    private ControllerListener controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadView(String url, int placeholder) {
        // A null URL is passed on as a null URI rather than parsed.
        setImageURI(url == null ? null : Uri.parse(url), placeholder);
    }

    public void setImageURI(Uri uri, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        // Passing null as callerContext selects the Object overload below, so the load goes
        // through the shared controller builder.
        setImageURI(uri, null);
    }

    public void loadView(String url, int placeholder, boolean circle) {
        // Passing false leaves whatever rounding was set earlier in place.
        if (circle) {
            getHierarchy().setRoundingParams(RoundingParams.asCircle());
        }
        loadView(url, placeholder);
    }

    public void loadCircleView(String url, int placeholder, boolean circle) {
        loadView(url, placeholder, circle);
    }

    public void loadLocalImage(String path, int placeholder) {
        loadView(Uri.fromFile(new File(path)).toString(), placeholder);
    }

    /**
     * Rounds the corners by this radius in pixels.
     */
    public void asCircle(float radius) {
        // Replaces any circle rounding set by loadView, since both write the same rounding params.
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    public void setWidthAndHeight(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            // A view not yet attached may have no params, so plain ViewGroup params are made; an
            // existing parent-specific type is kept and only resized.
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    /**
     * Told of each later load (e.g. to play GIFs).
     */
    public void setControllerListener(ControllerListener controllerListener) {
        // Only controllers built after this call carry the listener.
        this.controllerListener = controllerListener;
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).setCallerContext(callerContext)
                .setControllerListener(controllerListener).setOldController(getController()).setAutoPlayAnimations(true).build());
    }
}
