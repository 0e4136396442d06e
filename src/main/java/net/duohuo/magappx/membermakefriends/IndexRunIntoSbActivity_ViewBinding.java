/*
 * Binds IndexRunIntoSbActivity to its layout. Twenty-one activity fields are filled with views
 * looked up in the source view. Thirteen views get click listeners, each calling one no-argument
 * activity method. The white color is resolved against the context's theme. Of the clickable
 * views, only tip_text and pair_box are also stored in activity fields; the other eleven are held
 * only in this class's private fields, so unbind can detach them. Unbind must follow the
 * constructor exactly once, and it nulls every field that the constructor filled.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import net.duohuo.magappx.membermakefriends.view.WaveView;

public class IndexRunIntoSbActivity_ViewBinding<T extends IndexRunIntoSbActivity> implements Unbinder {
  /**
   * target doubles as the bound flag: it is non-null between the constructor and unbind.
   */
  protected T target;

  /**
   * Each ClickView field holds the view that a listener was attached to and is used only by
   * unbind; none of them is exposed to the activity.
   */
  private View tipTextClickView;

  private View pairBoxClickView;

  private View naviBackClickView;

  private View naviActionClickView;

  private View naviActionSecondClickView;

  private View pairSendMsgClickView;

  private View lookUpTextviewClickView;

  private View perfectInfoTextviewClickView;

  private View ontinuePairClickView;

  private View giftClickView;

  private View unlikeClickView;

  private View likeClickView;

  private View superlikeClickView;

  @UiThread
  public IndexRunIntoSbActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // naviActionV comes from navi_action, whereas the naviActionClick listener is attached further
    // down to navi_action2, a separate id. Changing one of them does not affect the other.
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    // Both navigator bars are kept as plain Views, so the activity can use only View methods on
    // them without a cast.
    target.navigatorBarV2 = Utils.findRequiredView(source, R.id.navigator_bar2, "field 'navigatorBarV2'");
    target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
    target.tipBoxV = Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV = Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    // tip_text fills tipTextV and also receives the tipTextClick listener. Nulling the field in
    // unbind does not detach that listener, which is why tipTextClickView holds the view
    // separately.
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    tipTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipTextClick();
      }
    });
    target.lookupBoxV = Utils.findRequiredViewAsType(source, R.id.lookup_box, "field 'lookupBoxV'", LinearLayout.class);
    target.heardPicV = Utils.findRequiredViewAsType(source, R.id.heard_pic, "field 'heardPicV'", FrescoImageView.class);
    target.leibo1V = Utils.findRequiredView(source, R.id.leibo1, "field 'leibo1V'");
    target.noCardBoxV = Utils.findRequiredViewAsType(source, R.id.no_card_box, "field 'noCardBoxV'", LinearLayout.class);
    target.heardPic2V = Utils.findRequiredViewAsType(source, R.id.heard_pic2, "field 'heardPic2V'", FrescoImageView.class);
    target.perfectInfoBoxV = Utils.findRequiredViewAsType(source, R.id.perfect_info_box, "field 'perfectInfoBoxV'", LinearLayout.class);
    target.cardboxV = Utils.findRequiredView(source, R.id.card_box, "field 'cardboxV'");
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    // pair_box is stored uncast as pairBoxV, and its clicks go to the activity's onClick method.
    // That method takes no View argument, so it cannot tell which view was clicked; only pair_box
    // is routed there.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onClick'");
    target.pairBoxV = view;
    pairBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    // WaveView is the app's own view class, and the lookup fails if the layout puts a view of
    // another type at the wave id.
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // navi_back_2, navi_action2 and navi_action_second2 are looked up only to attach listeners;
    // the activity keeps none of them.
    view = Utils.findRequiredView(source, R.id.navi_back_2, "method 'naviBackClick'");
    naviBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action2, "method 'naviActionClick'");
    naviActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    // This handler is named naviActionSecond, without the Click suffix that the other handlers
    // carry. Renaming it in the activity requires the same change here.
    view = Utils.findRequiredView(source, R.id.navi_action_second2, "method 'naviActionSecond'");
    naviActionSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_up_textview, "method 'lookUpTextviewClick'");
    lookUpTextviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_textview, "method 'perfectInfoTextviewClick'");
    perfectInfoTextviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoTextviewClick();
      }
    });
    // The id ontinue_pair and the method ontinuePairClick must match the layout and the activity
    // exactly as spelled.
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    ontinuePairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift, "method 'giftClick'");
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    // unlike, like and superlike each call their own activity method through a separate listener,
    // and nothing is passed between the three.
    view = Utils.findRequiredView(source, R.id.unlike, "method 'unlikeClick'");
    unlikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "method 'superlikeClick'");
    superlikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlikeClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Utils.getColor resolves the white color with the context's theme, so the activity's white
    // field holds a color value, not a resource id.
    target.white = Utils.getColor(res, context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviActionV = null;
    target.emptyImageV = null;
    target.navigatorBarV2 = null;
    target.navigatorBarV = null;
    target.tipBoxV = null;
    target.tipPicV = null;
    target.tipTitleV = null;
    target.tipDesV = null;
    target.tipTextV = null;
    target.lookupBoxV = null;
    target.heardPicV = null;
    target.leibo1V = null;
    target.noCardBoxV = null;
    target.heardPic2V = null;
    target.perfectInfoBoxV = null;
    target.cardboxV = null;
    target.recyclerV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.wave = null;

    // Each listener is removed before its reference is cleared; clearing the reference first would
    // leave the listener attached with no way to reach it.
    tipTextClickView.setOnClickListener(null);
    tipTextClickView = null;
    pairBoxClickView.setOnClickListener(null);
    pairBoxClickView = null;
    naviBackClickView.setOnClickListener(null);
    naviBackClickView = null;
    naviActionClickView.setOnClickListener(null);
    naviActionClickView = null;
    naviActionSecondClickView.setOnClickListener(null);
    naviActionSecondClickView = null;
    pairSendMsgClickView.setOnClickListener(null);
    pairSendMsgClickView = null;
    lookUpTextviewClickView.setOnClickListener(null);
    lookUpTextviewClickView = null;
    perfectInfoTextviewClickView.setOnClickListener(null);
    perfectInfoTextviewClickView = null;
    ontinuePairClickView.setOnClickListener(null);
    ontinuePairClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    unlikeClickView.setOnClickListener(null);
    unlikeClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    superlikeClickView.setOnClickListener(null);
    superlikeClickView = null;

    // Clearing target last marks the binding as released for the guard at the top of unbind.
    this.target = null;
  }
}
