/*
 * Binds FileDownLoadActivity's file name, progress bar and open views by id and routes clicks on
 * the open view to openClick, passing the clicked view along. unbind nulls the three fields,
 * detaches the click listener and clears target, so a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FileDownLoadActivity_ViewBinding<T extends net.duohuo.magappx.common.activity.FileDownLoadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the open view.
   */
  private View view7f0902b2;

  @UiThread
  public FileDownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.file_name, "field 'fileNameV'");
    target.fileNameV = Utils.castView(view, R.id.file_name, "field 'fileNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down_progress, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.down_progress, "field 'progressBar'", ProgressBar.class);
    // The open view is both stored in a field and given the click handler, so it is looked up only
    // once.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'openClick'");
    target.openV = Utils.castView(view, R.id.open, "field 'openV'", TextView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because openClick takes a View parameter.
        target.openClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fileNameV = null;
    target.progressBar = null;
    target.openV = null;

    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;

    this.target = null;
  }
}
