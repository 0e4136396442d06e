/*
 * Wires a CommentDataView to the views of a comment row. Each required child is found in the
 * source view, cast to its widget type and stored on the target. Seven clickable children get
 * debounced listeners that forward taps to the target's onZan, onClick, itemClick or replyClick.
 * Two theme-aware colours are also read into the target. The constructor must run before the
 * target touches any bound field, and unbind() reverses the work once; the private view fields
 * exist so unbind() can detach those listeners.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  /**
   * Held until unbind(); a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each of the seven private views keeps one clickable child so unbind() can remove its listener;
   * they are assigned only in the constructor.
   */
  private View view2131230842;

  private View view2131230845;

  private View view2131231881;

  private View view2131231173;

  private View view2131231657;

  private View view2131232322;

  private View view2131231108;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the string only names the
    // field and method for that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // The applause count and the applause icon both forward to onZan, so tapping either one runs
    // the same handler.
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // onClick receives the tapped more view itself, unlike onZan and replyClick, which take no
    // argument.
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131231881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // timeV and contentV use ids from the core module's R class, while the other ids come from the
    // app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    // content and item_view share itemClick, so a tap on the text body and a tap on the row run
    // the same handler; itemV is stored uncast as a plain View.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // reply_icon and click_number are bound for their clicks only; no field on the target keeps
    // them.
    view = Utils.findRequiredView(source, R.id.reply_icon, "method 'replyClick'");
    view2131232322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    // replyLzLs holds exactly two TextViews, in the order first, second.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved against the context's theme once, at bind time, and stored as plain
    // ints.
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.itemV = null;
    target.replyLzLs = null;

    // Detaching each listener drops the anonymous class that captures target from the source view.
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231881.setOnClickListener(null);
    view2131231881 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131232322.setOnClickListener(null);
    view2131232322 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;

    // Cleared last, so the guard above trips only after every reference has been released.
    this.target = null;
  }
}
