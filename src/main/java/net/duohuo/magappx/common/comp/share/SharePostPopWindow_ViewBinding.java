/*
 * Connects SharePostPopWindow's views to its fields and click methods, and removes that wiring on
 * unbind. The constructor looks up each required view under source and stores the sina view in the
 * target. It gives seven views a DebouncingOnClickListener that calls the matching target method;
 * the backdrop and the close icon both route to sharePostBgClick. The two view arrays are filled
 * last, from the same views that already carry listeners. unbind clears the target fields and all
 * listeners, and it can run only once; a second call throws.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SharePostPopWindow_ViewBinding<T extends SharePostPopWindow> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener; the
   * constructor sets all seven.
   */
  private View view2131232508;

  private View view2131231084;

  private View view2131233007;

  private View view2131232250;

  private View view2131232253;

  private View view2131231698;

  private View view2131231662;

  @UiThread
  public SharePostPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so every id looked up
    // here has to exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaV' and method 'shareSina'");
    target.sinaV = view;
    view2131232508 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main loop re-enables
    // it, so a quick double tap starts a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareCircleFriend'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareWx'");
    view2131233007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'shareQq'");
    view2131232250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareQqZone'");
    view2131232253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    // The backdrop and the close icon are separate views with separate listeners, yet both call
    // the same dismiss method.
    view = Utils.findRequiredView(source, R.id.layout, "method 'sharePostBgClick'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'sharePostBgClick'");
    view2131231662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    // Array order follows the @BindViews order: circle_friend then wx_friend, and qq then
    // qq_qzone.
    target.WeiXinVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.circle_friend, "field 'WeiXinVs'"), Utils.findRequiredView(source, R.id.wx_friend, "field 'WeiXinVs'"));
    target.qqVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.qq, "field 'qqVs'"), Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sinaV = null;
    target.WeiXinVs = null;
    target.qqVs = null;

    view2131232508.setOnClickListener(null);
    view2131232508 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131233007.setOnClickListener(null);
    view2131233007 = null;
    view2131232250.setOnClickListener(null);
    view2131232250 = null;
    view2131232253.setOnClickListener(null);
    view2131232253 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
