/*
 * Connects RecommendActivity's list field and choose() handler to views found in the source view.
 * The constructor looks up the list view and the choose button, and wires a debounced click on the
 * button to choose(). The button is kept in a field so unbind() can detach its listener. unbind()
 * also nulls the list field, and a second call throws because target has already been cleared.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  protected T target;

  private View view2131231079;

  @UiThread
  public RecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.choose, "method 'choose'");
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    view2131231079.setOnClickListener(null);
    view2131231079 = null;

    this.target = null;
  }
}
