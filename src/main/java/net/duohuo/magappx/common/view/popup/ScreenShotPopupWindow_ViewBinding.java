/*
 * Connects a ScreenShotPopupWindow to its layout. The image, share and post views are stored in
 * the window's fields. Click listeners route the image and share views to screenShareClick, the
 * post view to screenPostClick and the surrounding box to screenBoxClick. Each clicked view is
 * also kept here so unbind can remove its listener.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ScreenShotPopupWindow_ViewBinding<T extends ScreenShotPopupWindow> implements Unbinder {
  protected T target;

  private View viewScreenPic;

  private View viewScreenShare;

  private View viewScreenPost;

  private View viewScreenBox;

  @UiThread
  public ScreenShotPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.screen_pic, "field 'screenPicV' and method 'screenShareClick'");
    target.screenPicV = Utils.castView(view, R.id.screen_pic, "field 'screenPicV'", FrescoImageView.class);
    viewScreenPic = view;
    // The image and share views use the same handler, so either one opens the screenshot screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_share, "field 'screenShareV' and method 'screenShareClick'");
    target.screenShareV = view;
    viewScreenShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_post, "field 'screenPostV' and method 'screenPostClick'");
    target.screenPostV = view;
    viewScreenPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenPostClick();
      }
    });
    // The box has no field on the window and only carries the click that dismisses it.
    view = Utils.findRequiredView(source, R.id.screen_box, "method 'screenBoxClick'");
    viewScreenBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenBoxClick();
      }
    });
  }

  /**
   * Clears the three window fields and all four listeners. A second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.screenPicV = null;
    target.screenShareV = null;
    target.screenPostV = null;

    viewScreenPic.setOnClickListener(null);
    viewScreenPic = null;
    viewScreenShare.setOnClickListener(null);
    viewScreenShare = null;
    viewScreenPost.setOnClickListener(null);
    viewScreenPost = null;
    viewScreenBox.setOnClickListener(null);
    viewScreenBox = null;

    this.target = null;
  }
}
