/*
 * Binds IndexSearchDataViewTop by routing debounced taps on browse_record_box to
 * browseRecordBoxClick. No fields are injected, so the only state kept is the clicked view, for
 * unbind.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexSearchDataViewTop_ViewBinding<T extends IndexSearchDataViewTop> implements Unbinder {
  protected T target;

  private View view2131230941;

  @UiThread
  public IndexSearchDataViewTop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks browse_record_box, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.browse_record_box, "method 'browseRecordBoxClick'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131230941.setOnClickListener(null);
    view2131230941 = null;

    this.target = null;
  }
}
