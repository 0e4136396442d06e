/*
 * Header row above a show's reply list that lets the user flip the order of replies between
 * earliest and newest. The constructor inflates the choice layout and immediately uses posterV and
 * hotV, so it relies on setView having bound the annotated fields. It then hides the poster and
 * hot controls, leaving only the order control visible. bindView shows or hides the whole choice
 * block depending on whether its data is null, and onSeclectOrder flips isAsc, restyles both tabs
 * and reports the new order through the optional callback.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentDetailChoiceDataView extends DataView {
  CommentChoiceCallback commentChoiceCallback;

  @BindView(R.id.poster)
  TextView posterV;//楼主 图标
  @BindView(R.id.hotline)
  View hotlineV;
  @BindView(R.id.orderline)
  View orderlineV;
  @BindView(R.id.order)
  TextView orderV;//最早文字
  @BindView(R.id.hot)
  TextView hotV;//最热文字
  @BindView(R.id.ordericon)
  ImageView ordericonV;//time
  @BindView(R.id.hoticon)
  ImageView hoticonV;//hot

  @BindColor(R.color.link)
  int link;;
  @BindColor(R.color.grey_light)
  int grey_light;
  @BindColor(R.color.grey_dark)
  int grey_dark;

  @BindView(R.id.comment_hint)
  TextView commentHintV;

  boolean posterOnly = false;
  boolean isHot = false;
  /**
   * Starts true, so the first tap switches to newest-first (isAsc false), shows "最新" and the down
   * icon.
   */
  boolean isAsc = true;

  public ShowCommentDetailChoiceDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context)
        .inflate(R.layout.item_show_comment_choice, null));
    posterV.setVisibility(View.INVISIBLE);
    hotV.setVisibility(View.INVISIBLE);
  }

  @Override
  public void bindView(Object data) {
    if(data == null) {
      getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
    }else {
      getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
    }
    commentHintV.setText("I 全部回复");
  }


  @OnClick (R.id.orderlayout)
  public void onSeclectOrder() {//时间
    // Each tap flips the order. true shows "最早" with the up icon and false shows "最新" with the
    // down icon, while the order tab is marked active and the hot tab is reset to inactive.
    isAsc = !isAsc;
    orderlineV.setVisibility(View.VISIBLE);
    orderV.setTextColor(grey_dark);
    orderV.setText(!isAsc ? "最新" : "最早");
    ordericonV.setImageResource(!isAsc ? R.drawable.icon_down_f : R.drawable.icon_up_f);

    hotlineV.setVisibility(View.INVISIBLE);
    hotV.setTextColor(grey_light);
    isHot = false;

    // The callback is optional, and with none set a tap only changes the view state.
    if(commentChoiceCallback != null) {
      commentChoiceCallback.order(isAsc);
    }
  }

  public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
    this.commentChoiceCallback = commentChoiceCallback;
  }

  /**
   * Receives the user's filter choices, but this class only ever calls order.
   */
  public interface CommentChoiceCallback {
    void isPoster(boolean isPoster);
    void order(boolean isAsc);
    void isHot(boolean isHot);
  }
}
