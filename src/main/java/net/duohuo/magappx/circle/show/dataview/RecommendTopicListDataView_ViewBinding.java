/*
 * Connects RecommendTopicListDataView's text views, thumbnail arrays and item click to the
 * inflated topic card, and releases them in unbind. Every lookup is required, so a missing id or
 * wrong view type throws during construction. The three arrays are assembled in slot order, so
 * index 0 is the first id in each group, and that order is what bindView and setWidth index by.
 * Only the item view receives a click listener, which forwards to onClick. unbind clears the
 * fields and the listener, and it throws if it is called a second time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendTopicListDataView_ViewBinding<T extends RecommendTopicListDataView> implements Unbinder {
  protected T target;

  private View itemView;

  @UiThread
  public RecommendTopicListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so a layout change to another widget
    // type fails here.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", LinearLayout.class);
    target.participationCountV = Utils.findRequiredViewAsType(source, R.id.participation_count, "field 'participationCountV'", TextView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.openPartivipationV = Utils.findRequiredViewAsType(source, R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
    View view;
    // item_view binds only a method, so it is held locally for unbind rather than assigned to
    // target.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The order of the three lookups fixes the array order; swapping them would pair thumbnails
    // with the wrong containers and play icons.
    target.iconTopics = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_topic1, "field 'iconTopics'", FrescoImageView.class)
        , Utils.findRequiredViewAsType(source, R.id.icon_topic2, "field 'iconTopics'", FrescoImageView.class)
        , Utils.findRequiredViewAsType(source, R.id.icon_topic3, "field 'iconTopics'", FrescoImageView.class)
        );
    target.picLayoutSinglePlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play1, "field 'picLayoutSinglePlays'", ImageView.class)
        , Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play2, "field 'picLayoutSinglePlays'", ImageView.class)
        , Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play3, "field 'picLayoutSinglePlays'", ImageView.class)
        );
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", RelativeLayout.class)
        , Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", RelativeLayout.class)
        , Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", RelativeLayout.class)
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nameV = null;
    target.picLayout = null;
    target.participationCountV = null;
    target.picCountV = null;
    target.openPartivipationV = null;
    target.iconTopics = null;
    target.picLayoutSinglePlays = null;
    target.layouts = null;

    // Removing the listener stops the item view from referencing target after unbind.
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
