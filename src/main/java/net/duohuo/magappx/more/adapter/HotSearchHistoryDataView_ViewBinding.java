/*
 * Connects HotSearchHistoryDataView to its layout: the constructor fills topicFlowLayoutV from
 * source and routes debounced taps on close_box to cleanClick, and unbind undoes both.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;

public class HotSearchHistoryDataView_ViewBinding<T extends HotSearchHistoryDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener it was given.
   */
  private View view2131231120;

  @UiThread
  public HotSearchHistoryDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", SimpleFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.close_box, "method 'cleanClick'");
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;

    view2131231120.setOnClickListener(null);
    view2131231120 = null;

    this.target = null;
  }
}
