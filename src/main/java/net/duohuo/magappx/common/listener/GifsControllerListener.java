package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Set on an image view so that an animated image (a GIF) plays as soon as it has loaded, while
 * the view is on screen.
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
    private final SimpleDraweeView draweeView;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animatable != null && draweeView.isShown()) {
            animatable.start();
        }
    }
}
