/*
 * Wires RegisterPhoneActivity to its layout. The constructor looks up each required view under the
 * source root, casts it to the declared type and stores it in the activity's fields, then attaches
 * text watchers and debounced click listeners that forward to the activity's handler methods.
 * Views that carry a listener are also kept in this binder's own fields, because unbind clears the
 * activity's fields first and still needs those references to detach the watchers and listeners.
 * The binding is built on the UI thread, and unbind may run only once afterwards.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Generic over T so a subclass of RegisterPhoneActivity can reuse this binder; the fields and
 * handlers it touches must stay non-private for the direct access below.
 */
public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Phone input and the watcher attached to it. The same watcher object is kept so unbind can
   * remove exactly the instance that was added.
   */
  private View view2131232098;

  private TextWatcher view2131232098TextWatcher;

  /**
   * Each of these view fields is written only in the constructor and holds a view whose click
   * listener unbind must clear.
   */
  private View view2131232099;

  /**
   * Code input and its watcher, kept for removal in unbind just like the phone pair.
   */
  private View view2131231123;

  private TextWatcher view2131231123TextWatcher;

  private View view2131231124;

  private View view2131231125;

  private View view2131231800;

  private View view2131232175;

  private View view2131231077;

  private View view2131232705;

  private View view2131232104;

  private View view2131232708;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // absent, so a layout missing any of these views fails at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source,R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    // castView fails unless the view is an EditText, which also makes the TextView cast for
    // addTextChangedListener below hold.
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232098 = view;
    // Only onTextChanged forwards, so the activity reacts to every keystroke, paste or
    // programmatic setText; the before and after callbacks stay empty.
    view2131232098TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232098TextWatcher);
    // The clear button passes the clicked view to onClear, which the code clear button also calls,
    // so the activity must tell the two apart from that argument.
    view = Utils.findRequiredView(source,R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131232099 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    view2131231123 = view;
    // Both inputs call the same no-argument onTextChanged, so the handler has to read both fields
    // itself to know the current state.
    view2131231123TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231123TextWatcher);
    view = Utils.findRequiredView(source,R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // Fields without handlers use findRequiredViewAsType, which combines lookup and cast; no extra
    // reference is stored because unbind has nothing to detach from them.
    target.loginIcon = Utils.findRequiredViewAsType(source,R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source,R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source,R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    view2131231800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    target.pcodeV = Utils.findRequiredViewAsType(source,R.id.pcode, "field 'pcodeV'", EditText.class);
    view = Utils.findRequiredView(source,R.id.piccode, "field 'piccodeV' and method 'refreshCode'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    target.codelayoutlineV = Utils.findRequiredView(source,R.id.codelayoutline, "field 'codelayoutlineV'");
    target.codelayooutV = Utils.findRequiredView(source,R.id.codelayout, "field 'codelayooutV'");
    view = Utils.findRequiredView(source,R.id.choice_country, "field 'choiceCoutryV' and method 'choiceCountry'");
    // No cast here: choiceCoutryV is a plain View, so any widget type under that id is accepted.
    target.choiceCoutryV = view;
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    target.layoutV = Utils.findRequiredView(source,R.id.layout, "field 'layoutV'");
    target.countryV = Utils.findRequiredViewAsType(source,R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source,R.id.region, "field 'regionV'", TextView.class);
    target.registerTextLine = Utils.findRequiredViewAsType(source,R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
    target.bindTextLine = Utils.findRequiredViewAsType(source,R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
    target.tipsV = Utils.findRequiredViewAsType(source,R.id.tips, "field 'tipsV'", TextView.class);
    // to_apply and phone_login have no field on the activity; both forward to the same
    // onClick(View), which has to branch on the passed view.
    view = Utils.findRequiredView(source,R.id.to_apply, "method 'onClick'");
    view2131232705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.phone_login, "method 'onClick'");
    view2131232104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.to_privacy, "method 'toPrivacy'");
    view2131232708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check rejects a second unbind before it would fail on the already nulled view
    // fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references into the view tree, so the views can be
    // collected even if the activity object lives on.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.loginV = null;
    target.pcodeV = null;
    target.piccodeV = null;
    target.codelayoutlineV = null;
    target.codelayooutV = null;
    target.choiceCoutryV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.registerTextLine = null;
    target.bindTextLine = null;
    target.tipsV = null;

    ((TextView) view2131232098).removeTextChangedListener(view2131232098TextWatcher);
    // Removal goes through the stored view and watcher, since the activity's phoneV field is
    // already null at this point.
    view2131232098TextWatcher = null;
    view2131232098 = null;
    // Detaching click listeners releases the anonymous listeners, each of which captures target.
    view2131232099.setOnClickListener(null);
    view2131232099 = null;
    ((TextView) view2131231123).removeTextChangedListener(view2131231123TextWatcher);
    view2131231123TextWatcher = null;
    view2131231123 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231800.setOnClickListener(null);
    view2131231800 = null;
    view2131232175.setOnClickListener(null);
    view2131232175 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131232705.setOnClickListener(null);
    view2131232705 = null;
    view2131232104.setOnClickListener(null);
    view2131232104 = null;
    view2131232708.setOnClickListener(null);
    view2131232708 = null;

    // Cleared last so that a later unbind call hits the guard at the top.
    this.target = null;
  }
}
