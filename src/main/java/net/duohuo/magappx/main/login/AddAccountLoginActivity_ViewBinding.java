/*
 * Wires AddAccountLoginActivity's fields and handlers to the views under a given root view, and
 * later undoes that wiring. The constructor looks up each view by id and assigns the target's
 * fields. It gives the name and password fields a text watcher that forwards every change to
 * target.onTextChanged, and gives click listeners to the views that forward to onClear,
 * setPasswordShowOrHide, onLogin and toForget. Each listened-to view and each watcher is kept in
 * its own field so that unbind can detach exactly what was attached, then null the target's fields
 * and the target itself.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T lets the same binding accept the activity or any subclass of it.
 */
public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist so that unbind can remove the listeners set on them, including views
   * the activity keeps no field for.
   */
  private View nameViewRef;
  private TextWatcher nameTextWatcher;
  private View nameClearViewRef;
  private View passwordViewRef;
  private TextWatcher passwordTextWatcher;
  private View passwordClearViewRef;
  private View passwordShowOrHideViewRef;
  private View loginViewRef;
  private View forgetViewRef;

  @UiThread
  public AddAccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws, naming the field or method, when the id is absent from the layout,
    // so a layout missing any of these ids fails at bind time.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    View view;
    // The name view is both a field and a source of text events, so it is cast and stored once and
    // then given a watcher.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameViewRef = view;
    nameTextWatcher = new TextWatcher() {
      // Only the during-change callback forwards; target.onTextChanged takes no arguments and
      // rereads both fields itself, so the change details are discarded.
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
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // Both clear buttons share onClear, which finds its field through the button's parent rather
    // than by which button was tapped.
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearViewRef = view;
    // The debouncing listener drops a second click delivered in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordViewRef = view;
    passwordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    passwordClearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // The show/hide toggle, login and forget views are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
    passwordShowOrHideViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
    forgetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field nulling comes first; the watchers and click listeners are then removed so later edits
    // or taps on still-live views no longer call into the activity, whose view fields are now
    // null.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;

    ((TextView) nameViewRef).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameViewRef = null;

    nameClearViewRef.setOnClickListener(null);
    nameClearViewRef = null;

    ((TextView) passwordViewRef).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordViewRef = null;

    passwordClearViewRef.setOnClickListener(null);
    passwordClearViewRef = null;

    passwordShowOrHideViewRef.setOnClickListener(null);
    passwordShowOrHideViewRef = null;

    loginViewRef.setOnClickListener(null);
    loginViewRef = null;

    forgetViewRef.setOnClickListener(null);
    forgetViewRef = null;

    // Cleared last; this is the value the guard at the top checks.
    this.target = null;
  }
}
