/*
 * Binds FriendIndexActivity to its layout: eight views are stored in its fields, and seven
 * clickable views each get their own debounced listener that calls one activity method. Every
 * lookup is required, so a missing id fails at bind time with the given description. unbind()
 * nulls the fields, detaches all seven listeners and then refuses a second call.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

public class FriendIndexActivity_ViewBinding<T extends FriendIndexActivity> implements Unbinder {
  protected T target;

  /**
   * One private reference per clickable view, each kept only so unbind() can detach its listener.
   */
  private View pairBoxView;

  private View giftView;

  private View chatView;

  private View likeView;

  private View superlikeView;

  private View pairSendMsgView;

  private View continuePairView;

  @UiThread
  public FriendIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // listV is looked up as a ScrollListView; the cast is checked and fails if the view has
    // another type.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", ScrollListView.class);
    // pair_box is both a field and a click target calling onPairBoxClick.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onPairBoxClick'");
    target.pairBoxV = view;
    pairBoxView = view;
    // A new listener is created per view, so each click calls only its own method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairBoxClick();
      }
    });
    // pair_pic and pair_edit_text are fields only and get no listener.
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift, "field 'giftV' and method 'giftClick'");
    target.giftV = view;
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chatV' and method 'toChat'");
    target.chatV = view;
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only toChat receives the clicked view; the other handlers take no arguments.
        target.toChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'likeV' and method 'like'");
    // likeV is cast to ImageView, while giftV, chatV, superlikeV and pairBoxV stay plain Views.
    target.likeV = Utils.castView(view, R.id.like, "field 'likeV'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "field 'superlikeV' and method 'superlike'");
    target.superlikeV = view;
    superlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlike();
      }
    });
    // pair_send_msg and ontinue_pair are click targets only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'onContinuePair'");
    continuePairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePair();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws when the bindings were already cleared, so unbind() runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eight view fields are cleared before the listeners are detached.
    target.listV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.giftV = null;
    target.chatV = null;
    target.likeV = null;
    target.superlikeV = null;

    // Each stored view loses its listener and is dropped, seven in all.
    pairBoxView.setOnClickListener(null);
    pairBoxView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    superlikeView.setOnClickListener(null);
    superlikeView = null;
    pairSendMsgView.setOnClickListener(null);
    pairSendMsgView = null;
    continuePairView.setOnClickListener(null);
    continuePairView = null;

    this.target = null;
  }
}
