/*
 * Butter Knife binding for CardlistActivity. The constructor fills the activity's six view fields
 * from the layout and routes the two tab headers to clickTextLeft and clickTextRight. unbind
 * clears those fields and listeners and can run only once.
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
import net.duohuo.magappx.common.view.MagListView;

public class CardlistActivity_ViewBinding<T extends CardlistActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener from the left tab header.
   */
  private View textLeftClickView;

  private View textRightClickView;

  @UiThread
  public CardlistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.columnLayoutV = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayoutV'");
    // findRequiredViewAsType also checks that the view is a MagListView and throws otherwise, and
    // findRequiredView throws when the id is missing.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeftV' and method 'clickTextLeft'");
    // One lookup serves both the field and the click listener; castView fails if the view isn't a
    // TextView.
    target.textLeftV = Utils.castView(view, R.id.text_left, "field 'textLeftV'", TextView.class);
    textLeftClickView = view;
    // The debouncing wrapper drops a tap that arrives before the previous one was handled, so a
    // quick double tap rebuilds the tab's adapter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextLeft();
      }
    });
    target.listLineLeftV = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeftV'");
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRightV' and method 'clickTextRight'");
    target.textRightV = Utils.castView(view, R.id.text_right, "field 'textRightV'", TextView.class);
    textRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextRight();
      }
    });
    target.listLineRightV = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRightV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity fields stops it from holding views after unbind.
    target.columnLayoutV = null;
    target.listV = null;
    target.textLeftV = null;
    target.listLineLeftV = null;
    target.textRightV = null;
    target.listLineRightV = null;

    textLeftClickView.setOnClickListener(null);
    textLeftClickView = null;
    textRightClickView.setOnClickListener(null);
    textRightClickView = null;

    this.target = null;
  }
}
