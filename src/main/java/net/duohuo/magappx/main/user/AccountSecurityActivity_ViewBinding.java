/*
 * Binds AccountSecurityActivity's text fields and click targets to its layout. Each required view
 * is looked up under the source root, text views are cast and stored in the activity's fields, and
 * the four clickable rows get debounced listeners that forward to changPwdLayoutClick,
 * changePhoneClick, bindQQ and bindWx. The clickable views are also kept in this binder, so unbind
 * can detach their listeners after the activity fields are cleared; unbind may run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  private View view2131230982;

  private View view2131230986;

  private View view2131230908;

  private View view2131230909;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameV = Utils.findRequiredViewAsType(source,R.id.name, "field 'nameV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source,R.id.phone, "field 'phoneV'", TextView.class);
    // The password row is both a field and a click target; its handler receives the clicked view,
    // while the other three handlers take no argument.
    view = Utils.findRequiredView(source,R.id.change_password_layout, "field 'changePwdLayoutV' and method 'changPwdLayoutClick'");
    target.changePwdLayoutV = view;
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changPwdLayoutClick(p0);
      }
    });
    target.qqStatueV = Utils.findRequiredViewAsType(source,R.id.qqstatue, "field 'qqStatueV'", TextView.class);
    target.wxstatueV = Utils.findRequiredViewAsType(source,R.id.wxstatue, "field 'wxstatueV'", TextView.class);
    // The phone, QQ and WeChat rows have no activity field, so this binder's references are the
    // only way unbind can reach them.
    view = Utils.findRequiredView(source,R.id.change_phone_layout, "method 'changePhoneClick'");
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneClick();
      }
    });
    view = Utils.findRequiredView(source,R.id.bindqqLayout, "method 'bindQQ'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindQQ();
      }
    });
    view = Utils.findRequiredView(source,R.id.bindwxlayout, "method 'bindWx'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.phoneV = null;
    target.changePwdLayoutV = null;
    target.qqStatueV = null;
    target.wxstatueV = null;

    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;

    this.target = null;
  }
}
