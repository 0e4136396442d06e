/*
 * Connects LoginActivity's views to its fields and handler methods. The constructor looks up each
 * required view in source by id and casts it where the field has a narrower type. It stores the
 * view on the target and keeps a private reference when it attaches a listener, either a debounced
 * click listener or a TextWatcher, each of which calls back into the target. unbind() runs once
 * after construction: it nulls the target's view fields, detaches every listener through the kept
 * references, and clears target so that a second call throws.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; unbind treats a null here as proof
   * that it already ran.
   */
  protected T target;

  /**
   * Each private View field keeps a view that received a listener, paired with its TextWatcher
   * where one was added, so unbind can detach exactly those listeners without searching the
   * hierarchy again.
   */
  private View view2131231903;

  private TextWatcher view2131231903TextWatcher;

  private View view2131231910;

  private View view2131232078;

  private TextWatcher view2131232078TextWatcher;

  private View view2131232080;

  private View view2131232082;

  private View view2131231800;

  private View view2131232252;

  private View view2131233008;

  private View view2131232104;

  private View view2131231385;

  private View view2131232175;

  private View view2131231332;

  private View view2131232251;

  /**
   * Runs on the UI thread. findRequiredView throws if source lacks any of the ids below, so the
   * layout must contain all of them; the quoted descriptions name the field or method in that
   * error message.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The name and password boxes share one handler: each watcher forwards only onTextChanged,
    // with no arguments, and leaves the before and after callbacks empty.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131231903 = view;
    view2131231903TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231903TextWatcher);
    // Both clear buttons call the same onClear and pass the clicked view along, so the handler is
    // what decides which box the click refers to.
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    view2131231910 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232078 = view;
    view2131232078TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232078TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    view2131232080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
    view2131232082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    // The login button keeps a reference so its listener can be removed in unbind, like every
    // other clickable view here.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    view2131231800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // loginIcon and loginText are bound as fields only; with no listener, unbind just nulls them
    // on the target.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    view2131232252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    view2131233008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(p0);
      }
    });
    // toPhoneLogin, refreshCode and fastLogin take no parameter, so the clicked view is dropped in
    // these listeners.
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = view;
    view2131232104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = view;
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
    // codeV gets a field but no watcher, so typing in it does not call onTextChanged.
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'refreshCode'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    // These two are kept as plain Views with no cast and no listener.
    target.codelayoutlineV = Utils.findRequiredView(source, R.id.codelayoutline, "field 'codelayoutlineV'");
    target.codelayooutV = Utils.findRequiredView(source, R.id.codelayout, "field 'codelayooutV'");
    view = Utils.findRequiredView(source, R.id.fast_login, "field 'fastLogin' and method 'fastLogin'");
    target.fastLogin = Utils.castView(view, R.id.fast_login, "field 'fastLogin'", LinearLayout.class);
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastLogin();
      }
    });
    target.fastTipsV = Utils.findRequiredViewAsType(source, R.id.fast_tips, "field 'fastTipsV'", TextView.class);
    // qq_connect_login is bound to a method only, so the target has no field for it and unbind
    // clears just its listener.
    view = Utils.findRequiredView(source, R.id.qq_connect_login, "method 'qqConnectLogin'");
    view2131232251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqConnectLogin(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called after an earlier unbind, because target is nulled at
   * the end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields means the activity no longer references these views after
    // unbinding.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.codeV = null;
    target.piccodeV = null;
    target.codelayoutlineV = null;
    target.codelayooutV = null;
    target.fastLogin = null;
    target.fastTipsV = null;

    ((TextView) view2131231903).removeTextChangedListener(view2131231903TextWatcher);
    view2131231903TextWatcher = null;
    view2131231903 = null;
    // Clearing each click listener drops the anonymous listener that captured target, so the views
    // stop referencing the activity.
    view2131231910.setOnClickListener(null);
    view2131231910 = null;
    ((TextView) view2131232078).removeTextChangedListener(view2131232078TextWatcher);
    view2131232078TextWatcher = null;
    view2131232078 = null;
    view2131232080.setOnClickListener(null);
    view2131232080 = null;
    view2131232082.setOnClickListener(null);
    view2131232082 = null;
    view2131231800.setOnClickListener(null);
    view2131231800 = null;
    view2131232252.setOnClickListener(null);
    view2131232252 = null;
    view2131233008.setOnClickListener(null);
    view2131233008 = null;
    view2131232104.setOnClickListener(null);
    view2131232104 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131232175.setOnClickListener(null);
    view2131232175 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131232251.setOnClickListener(null);
    view2131232251 = null;

    this.target = null;
  }
}
