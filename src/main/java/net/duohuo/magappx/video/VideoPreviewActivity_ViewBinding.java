/*
 * Binds the video preview screen's views to fields of a VideoPreviewActivity and routes five
 * clicks to its handler methods. The constructor looks up each view in the given source view and
 * stores it on the target. For each clickable view it also keeps the view in a private field, so
 * unbind can detach the listener later. Clicks go through DebouncingOnClickListener, which ignores
 * repeat clicks fired in quick succession. unbind is meant to run once after construction: it
 * nulls the target's fields, removes each listener and drops the target reference.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements
    Unbinder {
  /**
   * Held until unbind and null afterward, which is how unbind detects a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener set on this view; the black, delete and
   * concat views have no matching field on the target at all.
   */
  private View view2131232359;

  private View view2131231969;

  private View view2131230915;

  private View view2131231239;

  private View view2131231163;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has the wrong type, naming
    // the field in the message, so a mismatched layout fails here rather than later with a null
    // pointer.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    // The right item is both assigned to a field and wired to rightItemClick, hence the combined
    // description used in any missing-view error.
    view = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV' and method " +
        "'rightItemClick'"); target.rightItemV = view;
    view2131232359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.rightItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    view2131231969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    target.filterTextV = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterTextV'", TextView.class);
    // The black, delete and concat views are looked up only to attach their click handlers; the
    // target gets no field for them.
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.concatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast here instead of calling setOnClickListener on view fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preview = null;
    target.picV = null;
    target.rightItemV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;

    // Detaching each listener drops the anonymous classes' reference to target, so views that
    // outlive the activity do not keep it reachable.
    view2131232359.setOnClickListener(null);
    view2131232359 = null;
    view2131231969.setOnClickListener(null);
    view2131231969 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;

    this.target = null;
  }
}
