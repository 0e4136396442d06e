/*
 * Connects a LoginHintPopupWindow to its layout. box is stored in boxV, and open gets a debounced
 * listener that passes the clicked view to openAndCloseClick. unbind clears both, and it can
 * succeed only once.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LoginHintPopupWindow_ViewBinding<T extends LoginHintPopupWindow> implements Unbinder {
  protected T target;

  private View openView;

  @UiThread
  public LoginHintPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // Both ids are required, so a layout without box or open makes the constructor throw.
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    View view;
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAndCloseClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxV = null;

    openView.setOnClickListener(null);
    openView = null;

    this.target = null;
  }
}
