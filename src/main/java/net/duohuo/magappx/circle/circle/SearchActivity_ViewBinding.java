/*
 * Connects SearchActivity's fields and handlers to views found in the source view. The constructor
 * fills listView, searchClearV and contentV, and attaches debounced click listeners that forward
 * to onClear, cacelClick and cancel. It also adds a TextWatcher on the content field that calls
 * onTextChanged on every change. Each hooked view, and the watcher too, is kept in a field so
 * unbind() can remove exactly those listeners and null the target's fields. A second unbind() call
 * throws IllegalStateException because target is already null.
 */
package net.duohuo.magappx.circle.circle;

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

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131232419;

  private View view2131230962;

  private View view2131231173;

  /**
   * Kept so unbind can pass the same watcher instance to removeTextChangedListener. A new instance
   * would not match, and the old watcher would stay attached.
   */
  private TextWatcher view2131231173TextWatcher;

  private View view2131231565;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The content field is looked up with the core library's id, the same R class that
    // SearchActivity uses for content.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231173 = view;
    view2131231173TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231173TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClearV = null;
    target.contentV = null;

    view2131232419.setOnClickListener(null);
    view2131232419 = null;
    ((TextView) view2131231173).removeTextChangedListener(view2131231173TextWatcher);
    view2131231173TextWatcher = null;
    view2131231173 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131231565.setOnClickListener(null);
    view2131231565 = null;

    this.target = null;
  }
}
