/*
 * Connects LetterChatActivity's message list, input field and send button to views found in a
 * given root view. Taps on the send button go to the activity's onClick through a debouncing
 * listener. unbind reverses this by clearing the three fields, detaching the listener and dropping
 * the target, so it can run only once.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LetterChatActivity_ViewBinding<T extends LetterChatActivity> implements Unbinder {
  protected T target;

  private View view2131230995;

  @UiThread
  public LetterChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    // The send view is kept here so unbind can still remove its listener after the activity's
    // field has been nulled.
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;

    this.target = null;
  }
}
