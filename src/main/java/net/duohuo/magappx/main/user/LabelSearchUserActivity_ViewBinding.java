/*
 * Looks up the list, label and empty-stub views of a LabelSearchUserActivity into its fields, and
 * sends clicks on the search and screen views to screenClick. unbind clears both the fields and
 * the listeners. findRequiredViewAsType throws when an id is missing or its view has a different
 * type.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LabelSearchUserActivity_ViewBinding<T extends LabelSearchUserActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener from the search view. view2131232396 does the
   * same for the screen view.
   */
  private View view2131232412;

  private View view2131232396;

  @UiThread
  public LabelSearchUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'screenClick'");
    view2131232412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    // The screen id comes from another package's R class but is looked up in the same source view
    // tree.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.screen, "method 'screenClick'");
    view2131232396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, when both view references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.labelV = null;
    target.stub = null;

    // Removing the listeners drops their hold on the target before the references are cleared.
    view2131232412.setOnClickListener(null);
    view2131232412 = null;
    view2131232396.setOnClickListener(null);
    view2131232396 = null;

    this.target = null;
  }
}
