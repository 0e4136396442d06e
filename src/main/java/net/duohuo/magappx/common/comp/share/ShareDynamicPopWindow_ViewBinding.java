/*
 * Attaches a ShareDynamicPopWindow to its view: the constructor finds two RecyclerViews, wires the
 * views with ids top and cancel to target.cancelClick through debouncing listeners, and loads the
 * share_task_des string. unbind drops those references and listeners and is meant to run once.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShareDynamicPopWindow_ViewBinding<T extends ShareDynamicPopWindow> implements Unbinder {
  protected T target;

  private View view2131624380;

  private View view2131624988;

  @UiThread
  public ShareDynamicPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    target.shareotherRecyclerview = Utils.findRequiredViewAsType(source, R.id.shareother_recyclerview, "field 'shareotherRecyclerview'", RecyclerView.class);
    // The top id comes from the core library's resources, not the app's.
    view2131624380 = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'cancelClick'");
    // DebouncingOnClickListener ignores repeat clicks until the main thread posts again, so a
    // quick double tap calls cancelClick once.
    view2131624380.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view2131624988 = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131624988.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });

    Resources res = source.getResources();
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareplatRecyclerView = null;
    target.shareotherRecyclerview = null;

    view2131624380.setOnClickListener(null);
    view2131624380 = null;
    view2131624988.setOnClickListener(null);
    view2131624988 = null;

    this.target = null;
  }
}
