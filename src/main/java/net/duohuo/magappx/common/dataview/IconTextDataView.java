/*
 * Renders a two-slot icon card, left and right, each with an icon, a title and a description,
 * under a shared title/more header and a top spacer. Child data views for the spacer and the
 * header are created in the constructor and fed from the same IconTextItem in bindView. Each
 * slot's box click opens the link of the item at the same index.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconTextItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class IconTextDataView extends DataView<IconTextItem> {

  @BindViews({R.id.icon_left, R.id.icon_right})
  FrescoImageView[] icons;

  @BindViews({R.id.content_left, R.id.content_right})
  TextView[] contents;

  @BindViews({R.id.des_left, R.id.des_right})
  TextView[] dess;

  TitleMoreDataView titleMoreDataView;

  @BindView(R.id.box)
  View boxV;

  int width;

  int radius;

  private TopBlankDataView topBlankDataView;

  public IconTextDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.icon_text_item, null));
    getRootView().setVisibility(View.VISIBLE);
    // Icons are drawn as 36dp squares, for example 108px at density 3.
    width = IUtil.dip2px(context, 36);
    radius = IUtil.dip2px(context, 5);
    topBlankDataView = new TopBlankDataView(context, getRootView().findViewById(R.id.top_blank));
    titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));
  }

  @Override
  public void bindView(IconTextItem data) {
    // Visibility follows isShow first, then is forced to GONE when the item list is null.
    boxV.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
    if (isEmpty(data)) {
      boxV.setVisibility(View.GONE);
      return;
    }
    topBlankDataView.setData(data.getTop_blank());
    titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.isMore_show(), data.isTitle_show(), false));
    // at most two items (left and right)
    int max = data.getItems().size() > 2 ? 2 : data.getItems().size();
    // With five items max is 2; with one item, only the left slot is rebound.
    for (int i = 0; i < max; i++) {
      IconTextItem.ItemsBean item = (data.getItems().get(i));
      // Null entries are skipped, leaving that slot's views as they were.
      if (item != null) {
        icons[i].setWidthAndHeight(width, width);
        icons[i].loadView(item.getPic(), R.color.image_def);
        contents[i].setText(item.getTitle());
        dess[i].setText(item.getDes());
      }
    }
  }

  @OnClick(R.id.left_box)
  public void leftBoxClick(View view) {
    // The left slot needs at least one item to navigate.
    if (isEmpty(getData()) || getData().getItems().isEmpty()) {
      return;
    }
    IconTextItem.ItemsBean itemsBean = getData().getItems().get(0);
    String link = itemsBean == null ? null : itemsBean.getLink();
    UrlScheme.toUrl(context, link);
  }

  @OnClick(R.id.right_box)
  public void rightBoxClick(View view) {
    // The right slot needs a second item, so with only one item a tap here does nothing.
    if (isEmpty(getData()) || getData().getItems().size() < 2) {
      return;
    }
    IconTextItem.ItemsBean itemsBean = getData().getItems().get(1);
    String link = itemsBean == null ? null : itemsBean.getLink();
    UrlScheme.toUrl(context, link);
  }

  /**
   * Only null data or a null item list counts as empty; an empty list returns false, so bindView
   * keeps the box visible per isShow and rebinds no slot.
   */
  public boolean isEmpty(IconTextItem data) {
    if (data == null || data.getItems() == null) {
      return true;
    }
    return false;
  }
}
