/*
 * ButterKnife binding for WheelViewPopwindow. It fills the container and title fields on the
 * target and routes clicks on the confirm view to confirmClikc through a debouncing listener.
 * unbind() clears both fields and the listener, and throws IllegalStateException once target has
 * been cleared.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class WheelViewPopwindow_ViewBinding<T extends WheelViewPopwindow> implements Unbinder {
  protected T target;

  private View view2131231165;

  @UiThread
  public WheelViewPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The container must be a LinearLayout because the popup adds the wheel to it; a missing id or
    // a different view type makes findRequiredViewAsType throw.
    target.layout = Utils.findRequiredViewAsType(source, R.id.view, "field 'layout'", LinearLayout.class);
    target.titlevV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titlevV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClikc'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClikc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.titlevV = null;

    // The listener is detached before the reference is dropped, so the view no longer points back
    // to the target.
    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
