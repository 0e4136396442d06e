/*
 * Connects a GroupSetManagerDataView to its layout. The constructor finds each required view,
 * stores it in the target's fields, and routes clicks on the cancel and memberlayout views to
 * cancelClick and layoutClick; unbind reverses all of this.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView_ViewBinding<T extends GroupSetManagerDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View view2131230962;

  private View view2131231848;

  @UiThread
  public GroupSetManagerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // One lookup both stores the cancel view as cancelV and makes it clickable. Its click passes
    // no View, because cancelClick takes none.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cancelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.memberlayout, "method 'layoutClick'");
    view2131231848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.cancelV = null;
    target.swipeMenuLayoutV = null;

    // Clearing the listeners removes the anonymous listeners, which hold a reference back to the
    // target.
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131231848.setOnClickListener(null);
    view2131231848 = null;

    this.target = null;
  }
}
