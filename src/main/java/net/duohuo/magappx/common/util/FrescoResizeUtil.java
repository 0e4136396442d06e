/*
 * loadPic swaps in a new Fresco controller for the url, reusing the view's old controller, and
 * resizes the view in the listener once the final image is set; an empty url loads nothing.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Loads a small picture (a level or medal icon) into a view of fixed height and sets the view's
 * width to the picture's aspect ratio once it has loaded.
 */
public class FrescoResizeUtil {

    public static void loadPic(final SimpleDraweeView view, String url) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(TextUtils.isEmpty(url) ? null : Uri.parse(url))
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        // The height comes from the layout params when they give a fixed positive
                        // size, else from the view's current height, since MATCH_PARENT and
                        // WRAP_CONTENT are negative.
                        int height = params != null && params.height > 0 ? params.height : view.getHeight();
                        if (params == null || imageInfo == null || imageInfo.getHeight() == 0 || height == 0) {
                            return;
                        }
                        // Example: a view 20 high and a 60x30 image give a width of 20 * 60 / 30 =
                        // 40; integer division drops any remainder.
                        params.width = height * imageInfo.getWidth() / imageInfo.getHeight();
                        view.setLayoutParams(params);
                    }
                }).build());
    }
}
