/*
 * Attaches a CircleListRightDataView to its layout. The constructor finds every view the row uses
 * and stores each in the target. It wires three clickable views: the item row to itemViewClick,
 * and both add and exit to addClick. unbind nulls the eleven target fields, detaches the three
 * listeners and clears the target; it throws if it already ran.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleListRightDataView_ViewBinding<T extends CircleListRightDataView> implements Unbinder {
  protected T target;

  private View view2131231657;

  private View view2131230791;

  private View view2131231312;

  @UiThread
  public CircleListRightDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Ids mix core R (title, icon, add) and magapp R (the rest).
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemView' and method 'itemViewClick'");
    target.itemView = view;
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemViewClick();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.icon, "field 'head'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
    // listLine, msgDot and defaultView are stored as plain View because the row only changes their
    // visibility.
    target.listLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.list_line, "field 'listLine'");
    target.msgDot = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDot'");
    view = Utils.findRequiredView(source, R.id.add, "field 'addView' and method 'addClick'");
    target.addView = Utils.castView(view, R.id.add, "field 'addView'", ImageView.class);
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // Exit shares addClick with add. addClick tells the two apart from the item's joined flag.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitView' and method 'addClick'");
    target.exitView = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitView'", ImageView.class);
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.defaultView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.default_view, "field 'defaultView'");
    // Every lookup is required. A layout missing any of these ids makes construction throw, and
    // the message names the field.
    target.defaultText = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.default_text, "field 'defaultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemView = null;
    target.head = null;
    target.name = null;
    target.des = null;
    target.listLine = null;
    target.msgDot = null;
    target.addView = null;
    target.exitView = null;
    target.defaultView = null;
    target.defaultText = null;

    // Listeners are removed through the saved view fields because the target's own fields were
    // nulled just above.
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;

    this.target = null;
  }
}
