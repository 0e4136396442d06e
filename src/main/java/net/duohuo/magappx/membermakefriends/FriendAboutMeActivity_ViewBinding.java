/*
 * Connects FriendAboutMeActivity to its layout: it finds the edit_text and tips views, stores them
 * in the activity's fields, and forwards each text change to onTextChange; unbind() undoes all of
 * this once.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendAboutMeActivity_ViewBinding<T extends FriendAboutMeActivity> implements Unbinder {
  protected T target;

  private View editTextView;

  /**
   * Kept with editTextView so unbind() can remove exactly this watcher.
   */
  private TextWatcher editTextWatcher;

  @UiThread
  public FriendAboutMeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editTextV' and method 'onTextChange'");
    target.editTextV = Utils.castView(view, R.id.edit_text, "field 'editTextV'", EditText.class);
    editTextView = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    target.tipsV = Utils.findRequiredView(source, R.id.tips, "field 'tipsV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextV = null;
    target.tipsV = null;

    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;

    this.target = null;
  }
}
