/*
 * Connects a VideoSearchActivity's fields to its layout views and wires four event hooks: a text
 * watcher on the search box and click listeners on the clear, back and search buttons. The
 * constructor finds every view in the given source and keeps each hooked view in a private field.
 * unbind later uses those fields to remove the watcher and listeners, and it nulls the target's
 * fields. The constructor must run before unbind, and unbind may run only once.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  protected T target;

  private View view2131231565;

  /**
   * Stored because removeTextChangedListener needs the very same instance that was added.
   */
  private TextWatcher view2131232493TextWatcher;

  private View view2131232493;

  private View view2131232419;

  private View view2131232492;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The search box is first found as a plain View, so the same reference can serve both the
    // EditText cast for the field and the TextWatcher registration.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    // castView throws if the view under this id is not an EditText, naming the field in the
    // message.
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232493 = view;
    // Only onTextChanged forwards to the activity, so its handler runs on every edit, including
    // programmatic setText calls such as the one in onClear.
    view2131232493TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232493TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClear and onSearch receive the clicked view while cancel does not, matching their
        // signatures on the activity.
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise dereference the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232493).removeTextChangedListener(view2131232493TextWatcher);
    // The watcher was removed from the search box just above using this same instance, so the
    // reference can now be dropped.
    view2131232493TextWatcher = null;
    view2131232493 = null;
    view2131232419.setOnClickListener(null);
    view2131232419 = null;
    view2131231565.setOnClickListener(null);
    view2131231565 = null;
    view2131232492.setOnClickListener(null);
    view2131232492 = null;

    this.target = null;
  }
}
