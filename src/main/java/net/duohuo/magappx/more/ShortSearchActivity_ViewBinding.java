/*
 * Wires ShortSearchActivity's search screen views and handlers on top of the web-activity bindings
 * from BaseWebActivity_ViewBinding. The constructor looks up each view in source, stores it on the
 * target's fields and attaches listeners. Text edits go to onTextChanged, and taps on the cancel,
 * clear and back views go to onSearch, onClear and cancel. Every view given a listener is also
 * kept in a private field so unbind can detach it; after unbind the target's view fields are null.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  private View view2131232493;
  private TextWatcher view2131232493TextWatcher;

  private View view2131232492;

  private View view2131232419;

  private View view2131231565;

  @UiThread
  public ShortSearchActivity_ViewBinding(final T target, View source) {
    // Only the context of source is passed up; every view lookup below searches within source
    // itself.
    super(target, source.getContext());

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232493 = view;
    // Only onTextChanged is forwarded, and without arguments, so the target has to read the
    // current text from shortSearchEdit itself; it fires on every edit, including each typed
    // character.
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
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    view2131232492 = view;
    // Debounced listener: a second tap arriving before the first has been handled is dropped, so
    // one double tap does not run onSearch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
    target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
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
  public void unbind() {
    // The target is captured before super.unbind() so the fields below can still be cleared
    // through this local.
    T target = this.target;

    super.unbind();

    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.activitySearchPeople = null;
    target.webView = null;
    target.tooltitleV = null;
    target.toollayoutV = null;
    target.tipV = null;
    target.searchClearV = null;

    ((TextView) view2131232493).removeTextChangedListener(view2131232493TextWatcher);
    view2131232493TextWatcher = null;
    view2131232493 = null;
    view2131232492.setOnClickListener(null);
    view2131232492 = null;
    view2131232419.setOnClickListener(null);
    view2131232419 = null;
    view2131231565.setOnClickListener(null);
    view2131231565 = null;
  }
}
