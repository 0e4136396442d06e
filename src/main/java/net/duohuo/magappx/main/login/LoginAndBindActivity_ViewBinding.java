/*
 * Binds views found in a source view into fields of a LoginAndBindActivity and forwards their text
 * changes and clicks to its methods, then undoes all of it in unbind. The constructor does every
 * lookup and listener attachment in one pass, and the private reference fields keep each
 * listened-to view so unbind can detach its listener. The shared state is the target plus those
 * references. After unbind clears them, a second unbind throws. Nothing re-binds the same
 * instance.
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
 * The target is held from construction until unbind; while it is non-null the bindings are live.
 */
public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  protected T target;

  /**
   * The Ref fields duplicate views also stored on the target, so listeners can be removed even
   * after the target's fields are nulled. The watcher fields keep the exact TextWatcher instance
   * that removeTextChangedListener needs.
   */
  private View nameEditRef;
  private TextWatcher nameEditWatcher;
  private View nameClearRef;
  private View passwordEditRef;
  private TextWatcher passwordEditWatcher;
  private View passwordClearRef;
  private View passwordShowOrHideRef;
  private View phoneEditRef;
  private TextWatcher phoneEditWatcher;
  private View phoneClearRef;
  private View codeEditRef;
  private TextWatcher codeEditWatcher;
  private View codeClearRef;
  private View loginRef;
  private View codeGetRef;
  private View chooseCountryRef;
  private View loginBindRef;

  /**
   * Each findRequiredView call fails if the id is absent from source, with the quoted description
   * naming the field and method. A layout missing any id here therefore stops binding partway
   * through.
   */
  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each lookup, so each Ref field must be assigned before the next
    // lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameEditRef = view;
    // Only onTextChanged forwards; the before and after callbacks are empty. The name, password,
    // phone and code fields all call the same no-argument target.onTextChanged, so the target
    // cannot tell which field changed.
    nameEditWatcher = new TextWatcher() {
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.onTextChanged();
      }

      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameEditWatcher);
    // The name clear button is stored as a plain View with no cast, unlike the phone and code
    // clear buttons, which are cast to ImageView.
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearRef = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clear buttons call the same onClear and pass the clicked view, so the target
        // decides which field to clear from that view.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordEditRef = view;
    passwordEditWatcher = new TextWatcher() {
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.onTextChanged();
      }

      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    passwordClearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The show/hide control is cast to TextView and forwards the clicked view to
    // setPasswordShowOrHide.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
    passwordShowOrHideRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneEditRef = view;
    phoneEditWatcher = new TextWatcher() {
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.onTextChanged();
      }

      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneEditWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeEditRef = view;
    codeEditWatcher = new TextWatcher() {
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.onTextChanged();
      }

      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeEditWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    codeClearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // The icon and text inside the login button are fields only, with no listener, so they need no
    // Ref for unbind.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // codeGet takes no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // layoutV, countryV and regionV are fields only; they are nulled in unbind but have no
    // listener to detach.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    // choice_country has a click method but no target field, so only the Ref keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    chooseCountryRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    // login_bind, like choice_country, is bound only to a method and is reachable later only
    // through loginBindRef.
    view = Utils.findRequiredView(source, R.id.login_bind, "method 'onLoginBind'");
    loginBindRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBind(p0);
      }
    });
  }

  /**
   * Target fields are nulled first, then each watcher and click listener is detached through its
   * Ref, and the target is cleared last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is null only after a previous unbind, so a repeated call throws instead of
    // touching null Refs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.passwordShowOrHide = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.codeGetV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;

    ((TextView) nameEditRef).removeTextChangedListener(nameEditWatcher);
    // With the watcher already removed from the view, dropping both references releases them along
    // with the closure over target.
    nameEditWatcher = null;
    nameEditRef = null;
    // Setting the click listener to null detaches the debouncing listener that captured target.
    nameClearRef.setOnClickListener(null);
    nameClearRef = null;
    ((TextView) passwordEditRef).removeTextChangedListener(passwordEditWatcher);
    passwordEditWatcher = null;
    passwordEditRef = null;
    passwordClearRef.setOnClickListener(null);
    passwordClearRef = null;
    passwordShowOrHideRef.setOnClickListener(null);
    passwordShowOrHideRef = null;
    ((TextView) phoneEditRef).removeTextChangedListener(phoneEditWatcher);
    phoneEditWatcher = null;
    phoneEditRef = null;
    phoneClearRef.setOnClickListener(null);
    phoneClearRef = null;
    ((TextView) codeEditRef).removeTextChangedListener(codeEditWatcher);
    codeEditWatcher = null;
    codeEditRef = null;
    codeClearRef.setOnClickListener(null);
    codeClearRef = null;
    loginRef.setOnClickListener(null);
    loginRef = null;
    codeGetRef.setOnClickListener(null);
    codeGetRef = null;
    chooseCountryRef.setOnClickListener(null);
    chooseCountryRef = null;
    loginBindRef.setOnClickListener(null);
    loginBindRef = null;

    // Clearing target last is what makes the check at the top of unbind fail on a second call.
    this.target = null;
  }
}
