/*
 * Connects ForumMemeberDataView to its layout: it assigns the head, name and sex views to target's
 * fields and routes taps on the item_member view to memberClick through a debouncing listener.
 * That view is kept so unbind can remove its listener. unbind clears the fields, the listener and
 * the target reference, and a second call throws.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ForumMemeberDataView_ViewBinding<T extends ForumMemeberDataView> implements Unbinder {
  protected T target;

  private View itemMemberView;

  /**
   * Must run on the UI thread; each lookup fails with an exception when the layout lacks the id.
   */
  @UiThread
  public ForumMemeberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    // item_member is only a click source, with no field in target.
    view = Utils.findRequiredView(source, R.id.item_member, "method 'memberClick'");
    itemMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.sexV = null;

    // The listener refers to target, so it is removed before the view reference is dropped.
    itemMemberView.setOnClickListener(null);
    itemMemberView = null;

    this.target = null;
  }
}
