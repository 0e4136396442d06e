/*
 * Binds SpecialColumnTextHeadDataView to its layout. The constructor finds the web view, title,
 * avatar, name, buy bar and price text under source, and attaches debouncing click listeners for
 * the avatar, name and buy button. unbind clears the target's fields, detaches those three
 * listeners and forbids a second call.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagWebView;

public class SpecialColumnTextHeadDataView_ViewBinding<T extends net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView> implements Unbinder {
  protected T target;

  /**
   * The three views below are kept so their click listeners stay reachable for unbind.
   */
  private View view2131231511;

  private View view2131231903;

  private View view2131230957;

  @UiThread
  public SpecialColumnTextHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MagWebView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    // Avatar and name both forward to toUserHome, so tapping either one opens the same page.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHome'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
    target.buyDesV = Utils.findRequiredViewAsType(source, R.id.buy_des, "field 'buyDesV'", TextView.class);
    // The buy button has no field on the target. It is found only to attach onBuy, which is why
    // unbind clears nothing for it on the target.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onBuy'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.titleV = null;
    target.headV = null;
    target.nameV = null;
    target.buyLayoutV = null;
    target.buyDesV = null;

    // These views must still be non-null here, which holds because the constructor sets all three
    // before it returns.
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;

    this.target = null;
  }
}
