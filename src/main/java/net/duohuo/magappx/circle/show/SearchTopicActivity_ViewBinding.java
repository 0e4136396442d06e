/*
 * Wires SearchTopicActivity's views and handlers for Butter Knife. The constructor looks up each
 * required view in the source, fills the activity's fields, and attaches click listeners plus a
 * text watcher that call the activity's handler methods. The view fields keep those views so
 * unbind can detach exactly the listeners that were added. unbind works once; a second call throws
 * because target is already null.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
  protected T target;

  private View view2131231565;

  private View view2131232419;

  private TextWatcher view2131231173TextWatcher;

  private View view2131231173;

  private View view2131230962;

  /**
   * findRequiredView fails at once when an id is missing from the layout, and its message names
   * the field or method that needed it.
   */
  @UiThread
  public SearchTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
    target.searchClear = view;
    view2131232419 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231173 = view;
    // Only onTextChanged is forwarded, on every edit, so the activity reacts to each keystroke;
    // the other two callbacks do nothing.
    view2131231173TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231173TextWatcher);
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
    view2131231565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClear = null;
    target.contentV = null;

    // Listeners are cleared before the references are dropped so the views stop calling into the
    // activity; the watcher is removed using the stored instance, because removal needs the same
    // object that was added.
    view2131232419.setOnClickListener(null);
    view2131232419 = null;
    ((TextView) view2131231173).removeTextChangedListener(view2131231173TextWatcher);
    view2131231173TextWatcher = null;
    view2131231173 = null;
    view2131231565.setOnClickListener(null);
    view2131231565 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;

    this.target = null;
  }
}
