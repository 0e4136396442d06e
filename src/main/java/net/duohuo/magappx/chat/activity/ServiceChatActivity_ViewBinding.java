/*
 * Binds ServiceChatActivity's list, input, bottom bar, face panel and three clickable views from a
 * source view via ButterKnife, and reverses it in unbind. The face, send and more views are each
 * found once, cast into their target field and given a debounced listener. That listener calls
 * onFaceClick, onSendClick or onChatMoreClick. Those three views are also kept in fields here, so
 * unbind can detach their listeners.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;

public class ServiceChatActivity_ViewBinding<T extends ServiceChatActivity> implements Unbinder {
  protected T target;

  private View view2131231000;

  private View view2131230995;

  private View view2131231022;

  @UiThread
  public ServiceChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    target.chatLlBottom = Utils.findRequiredViewAsType(source, R.id.chat_ll_bottom, "field 'chatLlBottom'", LinearLayout.class);
    // The view is looked up once and then cast, because it serves both as a field and as a click
    // source; the description string names both uses in the error if the view is missing.
    view2131231000 = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFace' and method 'onFaceClick'");
    target.chatFace = Utils.castView(view2131231000, R.id.chat_face, "field 'chatFace'", ImageView.class);
    view2131231000.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    view2131230995 = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    target.chatBottomSend = Utils.castView(view2131230995, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    view2131230995.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view2131231022 = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view2131231022, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    view2131231022.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatMoreClick();
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven target fields are nulled, and then each listener is removed before its view
    // reference is dropped, so neither the activity nor this binding keeps the other reachable.
    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatLlBottom = null;
    target.chatFace = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.facelayout = null;

    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
  }
}
