/*
 * Wires the forum content screen's views and tab click handlers into its fields, and later clears
 * them. The constructor looks up each required view in the source layout, then attaches debounced
 * listeners that forward taps on the two tab layouts to liftAdapter and rightAdapter. unbind
 * reverses this and may run only once; a second call throws because target has already been set to
 * null.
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

/**
 * 论坛帖子
 */

public class UserForumContentActivity_ViewBinding<T extends UserForumContentActivity> implements Unbinder {
  protected T target;

  private View view_1;
  private View view_2;

  @UiThread
  public UserForumContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");

    // The two tab views are kept in fields only so that unbind can detach their listeners.
    view_1 = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");    //论坛帖子
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view_2 = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");   //回复
    view_2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;

    // Listeners are removed before the references are dropped, so the tab views no longer call
    // into the activity after unbinding.
    view_1.setOnClickListener(null);
    view_1 = null;
    view_2.setOnClickListener(null);
    view_2 = null;

    this.target = null;
  }
}
