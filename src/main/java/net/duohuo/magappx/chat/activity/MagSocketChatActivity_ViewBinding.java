/*
 * Connects a MagSocketChatActivity to its layout. It stores the input field and chat list on the
 * activity, then attaches debouncing click listeners that forward taps on seven views to seven
 * activity methods. Each clickable view is also kept in a private field so unbind can detach its
 * listener later. unbind nulls the two activity fields, detaches all seven listeners and drops the
 * target, and it throws if called a second time.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  private View view2131232890;

  private View view2131231588;

  private View view2131232446;

  private View view2131232465;

  private View view2131230858;

  private View view2131231100;

  private View view2131232303;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the view has a different type, so the
    // layout must contain both of these views.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131232890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This view's id comes from the core library's resources rather than the app's own.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    // The send view has no field on the activity; only its click forwarding is bound.
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // The clear_all view forwards its taps to onNotify.
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    // The refreshok view forwards its taps to onrefreshOk.
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etInputV = null;
    target.listV = null;

    // Each view is handled on its own, so the removal order does not need to match the binding
    // order. Every field is nulled right after its listener is cleared.
    view2131232890.setOnClickListener(null);
    view2131232890 = null;
    view2131231588.setOnClickListener(null);
    view2131231588 = null;
    view2131232446.setOnClickListener(null);
    view2131232446 = null;
    view2131232465.setOnClickListener(null);
    view2131232465 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131232303.setOnClickListener(null);
    view2131232303 = null;

    // Nulling the target last is what makes a repeated unbind fail the check at the top.
    this.target = null;
  }
}
