/*
 * Binds IndexSearchDataView by attaching a debounced click on pic_box5 that calls moreViewClick
 * and by filling the three tile arrays from source. unbind nulls the arrays, detaches that click
 * and clears target, after which a second unbind throws.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView> implements Unbinder {
  protected T target;

  private View view2131232122;

  @UiThread
  public IndexSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // pic_box5 is reached only through its click handler and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.pic_box5, "method 'moreViewClick'");
    view2131232122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreViewClick();
      }
    });
    // Each array is built in the order 1 to 4, which lets bindView use the same index for a tile's
    // box, image and title; reordering any one list would pair images and titles with the wrong
    // boxes.
    target.picBoxV = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.pic_box1, "field 'picBoxV'"), 
        Utils.findRequiredView(source, R.id.pic_box2, "field 'picBoxV'"), 
        Utils.findRequiredView(source, R.id.pic_box3, "field 'picBoxV'"), 
        Utils.findRequiredView(source, R.id.pic_box4, "field 'picBoxV'"));
    // Each lookup is typed, so a view with one of these ids that is not a FrescoImageView fails
    // here at bind time rather than later when an image loads.
    target.imageView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic3, "field 'imageView'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic4, "field 'imageView'", FrescoImageView.class));
    target.textView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.name1, "field 'textView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name2, "field 'textView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name3, "field 'textView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name4, "field 'textView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picBoxV = null;
    target.imageView = null;
    target.textView = null;

    view2131232122.setOnClickListener(null);
    view2131232122 = null;

    this.target = null;
  }
}
