/*
 * Ties a BusinessHomepageActivity to the views under a source view. The constructor stores each
 * required view in a field of the activity and attaches click listeners that call the activity's
 * handler methods. Every view that gets a listener is also kept in a private field here, so unbind
 * can detach it later. The constructor must run on the UI thread after the layout is inflated.
 * unbind may be called only once.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomepageActivity_ViewBinding<T extends BusinessHomepageActivity> implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind sets it to null, and that
   * null marks the binding as cleared.
   */
  protected T target;

  /**
   * Each view with a listener is held in its own field, even when the activity has no field for
   * it, because unbind needs that reference to remove the listener.
   */
  private View view2131625121;

  private View view2131625161;

  private View view2131625262;

  private View view2131625166;

  private View view2131625277;

  private View view2131625280;

  private View view2131625281;

  private View view2131625282;

  private View view2131625283;

  /**
   * The description strings only name the field or method in the IllegalStateException thrown when
   * an id is missing or a view has the wrong class, so a layout change that drops one of these ids
   * fails here at bind time.
   */
  @UiThread
  public BusinessHomepageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.bottomWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'bottomWebView'", WebView.class);
    // pic is looked up once as a plain View, then cast to FrescoImageView for the activity's
    // field. The same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    view2131625121 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click has been handled, so a quick double tap runs clickPic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    // shop_circle serves as both a field and a click source. Its handler gets the clicked view p0,
    // so the shared onClick receives the view that fired.
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
    target.shopCircle = view;
    view2131625161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    // like_view, youhui_text and the layouts below get a listener but no activity field, so the
    // private field set next holds the only reference to them here.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    view2131625262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    view2131625166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    // photo_layout, phone_layout, address_layout, guanzhu_layout and consultation all call
    // target.onClick(p0), as shop_circle does. One handler serves six views and must branch on the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
    view2131625277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    view2131625280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
    view2131625281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    view2131625282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    view2131625283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper makes a subclass that overrides unbind still run this clearing.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of failing on
    // the now-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind these activity fields read null, so code that runs later must not use them.
    target.layoutV = null;
    target.bottomWebView = null;
    target.picV = null;
    target.storeName = null;
    target.leavPic = null;
    target.likePic = null;
    target.clickCount = null;
    target.shopTime = null;
    target.youhuiView = null;
    target.youhuiCardView = null;
    target.pivView = null;
    target.phoneTextView = null;
    target.titleText = null;
    target.contentV = null;
    target.shopCount = null;
    target.bottomView = null;
    target.shopCircle = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.topicFlowLayoutV = null;

    // Each anonymous listener holds the target, so the listener is removed before the view
    // reference is dropped. Otherwise the view would keep the activity reachable.
    view2131625121.setOnClickListener(null);
    view2131625121 = null;
    view2131625161.setOnClickListener(null);
    view2131625161 = null;
    view2131625262.setOnClickListener(null);
    view2131625262 = null;
    view2131625166.setOnClickListener(null);
    view2131625166 = null;
    view2131625277.setOnClickListener(null);
    view2131625277 = null;
    view2131625280.setOnClickListener(null);
    view2131625280 = null;
    view2131625281.setOnClickListener(null);
    view2131625281 = null;
    view2131625282.setOnClickListener(null);
    view2131625282 = null;
    view2131625283.setOnClickListener(null);
    view2131625283 = null;

    // Clearing target last is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
