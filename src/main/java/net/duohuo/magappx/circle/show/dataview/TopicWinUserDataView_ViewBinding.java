/*
 * Connects TopicWinUserDataView to its layout by assigning its seven views and routing taps on box
 * to headClick through a debouncing listener. unbind clears the fields and the listener, and a
 * second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class TopicWinUserDataView_ViewBinding<T extends TopicWinUserDataView> implements Unbinder {
  protected T target;

  private View boxClickView;

  @UiThread
  public TopicWinUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup of box serves both as the boxV field and as the click target. castView fails if
    // box is not a LinearLayout, which the target's constructor relies on when it casts the layout
    // params.
    view = Utils.findRequiredView(source, R.id.box, "field 'boxV' and method 'headClick'");
    target.boxV = Utils.castView(view, R.id.box, "field 'boxV'", LinearLayout.class);
    boxClickView = view;
    // The debouncing listener keeps a double tap from opening the destination twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.remarkV = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remarkV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxV = null;
    target.head = null;
    target.headTag = null;
    target.nameV = null;
    target.remarkV = null;
    target.levelV = null;
    target.medalV = null;

    // Detaching the listener drops the box view's reference to the target.
    boxClickView.setOnClickListener(null);
    boxClickView = null;

    this.target = null;
  }
}
