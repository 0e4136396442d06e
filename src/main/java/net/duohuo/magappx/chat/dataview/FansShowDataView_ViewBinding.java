/*
 * Connects a FansShowDataView to its layout. It stores the avatar, badge, name, row, level and
 * medal views in the target and routes debounced clicks on the row to onClick. unbind clears every
 * stored view and the listener exactly once. After that the target's fields are null, and a second
 * unbind throws IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FansShowDataView_ViewBinding<T extends FansShowDataView> implements Unbinder {
  protected T target;

  private View view2131231327;

  @UiThread
  public FansShowDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.friendFansName = Utils.findRequiredViewAsType(source, R.id.friend_fans_name, "field 'friendFansName'", TextView.class);
    // A single lookup of fans_item serves both the field and the onClick method. castView then
    // checks that it is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    view2131231327 = view;
    // The debouncing listener ignores taps that follow one just handled, so one quick double tap
    // opens the home page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The level and medal views are bound after the listener is attached. Order does not matter
    // here, because each lookup is independent.
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind is rejected by the check above.
    this.target = null;

    target.friendFansAvatar = null;
    target.headTag = null;
    target.friendFansName = null;
    target.fansItem = null;
    target.levelV = null;
    target.medalV = null;

    // Removing the listener stops a later tap from calling onClick on a view whose fields are now
    // null.
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
  }
}
