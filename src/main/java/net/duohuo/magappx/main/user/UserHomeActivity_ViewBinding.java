/*
 * Binds the user home screen's views, click handlers and one color resource onto its fields. The
 * edit layout is stored both as a target field and as view_2, so its listener can be removed
 * later; the gift, chat and attention views are held only here. The chat and attention handlers
 * receive the clicked view, while the edit and gift handlers take no argument. unbind clears the
 * view fields and the listeners, and throws if called a second time.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> implements Unbinder {
  protected T target;

  private View view_1;
  private View view_2;
  private View view_3;
  private View view_4;

  @UiThread
  public UserHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.attentionChatLayoutV = Utils.findRequiredView(source, R.id.attention_chat_layout, "field 'attentionChatLayoutV'");
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    // One lookup serves both the editlayoutV field and the onEdit click handler, which is why the
    // message names both.
    view_2 = Utils.findRequiredView(source, R.id.edit_layout, "field 'editlayoutV' and method 'onEdit'");
    target.editlayoutV = view_2;
    view_2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.framelayoutV = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'framelayoutV'", FrameLayout.class);
    view_1 = Utils.findRequiredView(source, R.id.gift_layout, "method 'giftLayoutClick'");
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftLayoutClick();
      }
    });
    view_3 = Utils.findRequiredView(source, R.id.chat_layout, "method 'chatLayoutClick'");
    view_3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatLayoutClick(p0);
      }
    });
    // The attention click is bound on R.id.attention, a different view from the
    // attention_chat_layout held in attentionChatLayoutV.
    view_4 = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'");
    view_4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
      // grey_bg is resolved against the source view's theme at bind time; it is a color value, not
      // a view, and unbind leaves it untouched.
      Context context = source.getContext();
      target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attentionChatLayoutV = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.editlayoutV = null;
    target.framelayoutV = null;

    // Listeners are detached before the references are dropped, so none of the four views can call
    // into the activity after unbinding.
    view_1.setOnClickListener(null);
    view_1 = null;
    view_2.setOnClickListener(null);
    view_2 = null;
    view_3.setOnClickListener(null);
    view_3 = null;
    view_4.setOnClickListener(null);
    view_4 = null;

    this.target = null;
  }
}
