/*
 * ButterKnife binding for FriendIndexPopupWindow. The constructor looks up six clickable views in
 * the inflated content view and attaches to each a debouncing click listener that calls the
 * matching handler on the target. Both the cancel view and the top view route to onCancel. The
 * view references are kept in fields only so that unbind() can detach the listeners. unbind()
 * works once; a second call throws IllegalStateException because target has been cleared.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131232466;

  private View view2131232468;

  private View view2131233003;

  private View view2131232330;

  private View view2131230962;

  private View view2131232724;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the quoted text names the handler in
    // that error message.
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232466 = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the current
    // click has been handled, so a double tap cannot run two handlers, or one handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // This id comes from the core library's R class, unlike the others, which come from the app's
    // R.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131232724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // target through the anonymous listeners.
    view2131232466.setOnClickListener(null);
    view2131232466 = null;
    view2131232468.setOnClickListener(null);
    view2131232468 = null;
    view2131233003.setOnClickListener(null);
    view2131233003 = null;
    view2131232330.setOnClickListener(null);
    view2131232330 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131232724.setOnClickListener(null);
    view2131232724 = null;

    this.target = null;
  }
}
