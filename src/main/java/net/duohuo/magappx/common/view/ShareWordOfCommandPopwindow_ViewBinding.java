/*
 * Connects a ShareWordOfCommandPopwindow to its inflated layout. The constructor copies two text
 * views into the target's fields and gives each of seven tappable views a debounced listener that
 * calls a no-argument method on the target. Two pairs share a handler: wx_friend and circle_friend
 * both call wxFriendClick, and qq and qq_qzone both call qqClick. unbind removes the listeners and
 * field values, and it can succeed only once per binding.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ShareWordOfCommandPopwindow_ViewBinding<T extends ShareWordOfCommandPopwindow> implements Unbinder {
  protected T target;

  private View wxFriendView;

  private View circleFriendView;

  private View qqView;

  private View qqQzoneView;

  private View sinaView;

  private View boxView;

  private View layoutView;

  /**
   * Every lookup is required, so if the layout lacks any of these ids the constructor throws. It
   * never leaves a null field or a button with no listener.
   */
  @UiThread
  public ShareWordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    // The two text views are found by the core module's ids, while every clickable view uses the
    // app module's ids.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wx_friend, "method 'wxFriendClick'");
    wxFriendView = view;
    // Debouncing drops a tap that arrives just after another click was handled, so a quick double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_friend, "method 'wxFriendClick'");
    circleFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq, "method 'qqClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq_qzone, "method 'qqClick'");
    qqQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.sina, "method 'sinaClick'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box, "method 'boxClick'");
    boxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'layoutClicl'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind has run, the target is null, so a second call stops here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.contentV = null;

    // Removing each listener drops the anonymous class's reference to the target, so the views no
    // longer keep the popup reachable.
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    circleFriendView.setOnClickListener(null);
    circleFriendView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqQzoneView.setOnClickListener(null);
    qqQzoneView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    boxView.setOnClickListener(null);
    boxView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
