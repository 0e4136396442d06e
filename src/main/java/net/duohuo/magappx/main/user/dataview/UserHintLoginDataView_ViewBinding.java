/*
 * Attaches only a click listener to the more view of UserHintLoginDataView, which calls moreClick.
 * No target fields are assigned. unbind detaches that listener and clears the target.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
  protected T target;

  /**
   * This field is the only reference to the more view, since the target has no field for it.
   */
  private View view2131231881;

  @UiThread
  public UserHintLoginDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131231881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231881.setOnClickListener(null);
    view2131231881 = null;

    this.target = null;
  }
}
