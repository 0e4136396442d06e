/*
 * Wires six view fields and four click handlers of the full-screen player into a
 * VideoPlayFullScreenActivity. The constructor resolves each id in source and assigns the fields.
 * It attaches debouncing listeners that call playIconClick, playTextviewClick,
 * fullScreenImageClick and finishViewClick, keeping each clicked view in a private field. unbind
 * nulls the fields, detaches those listeners and clears target, so a second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoPlayFullScreenActivity_ViewBinding<T extends VideoPlayFullScreenActivity> implements Unbinder {
  /**
   * Activity being bound. unbind clears it last and uses null here to reject a repeated call.
   */
  protected T target;

  /**
   * Clicked views kept only so unbind can remove their listeners.
   */
  private View view2131232194;

  private View view2131232198;

  private View view2131231426;

  private View view2131231357;

  /**
   * An id missing from the layout, or a view of the wrong type, makes binding throw with the
   * quoted field or method name in the message.
   */
  @UiThread
  public VideoPlayFullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    view2131232194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    // play_textview, full_screen_image and finish_view are bound for clicks only. Their views can
    // be reached only through the private fields kept here.
    view = Utils.findRequiredView(source, R.id.play_textview, "method 'playTextviewClick'");
    view2131232198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_image, "method 'fullScreenImageClick'");
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_view, "method 'finishViewClick'");
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Fields are nulled before the listeners are detached, and target is cleared last, so a
    // repeated call fails at this check.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoToastV = null;
    target.picV = null;
    target.videoView = null;
    target.mediaController = null;
    target.stopPlayImage = null;
    target.loadingV = null;

    view2131232194.setOnClickListener(null);
    view2131232194 = null;
    view2131232198.setOnClickListener(null);
    view2131232198 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;

    this.target = null;
  }
}
