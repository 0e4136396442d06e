/*
 * Shows the circle a show belongs to in the show detail header, with its icon, name and
 * description. Tapping the row opens the circle's link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

  @BindView(R.id.pic)
  FrescoImageView pic;
  @BindView(net.duohuo.core.R.id.title)
  TextView titleV;
  @BindView(R.id.connect)
  TextView connectV;

  @BindView(R.id.circle_box)
  View boxV;

  public ShowDetailHeadCircleDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context)
        .inflate(R.layout.show_detail_head_circle_item, null));
  }

  @Override
  public void bindView(CircleItem data) {
    // A null circle hides the whole box, so stale content from an earlier bind is not left on
    // screen.
    if(data != null) {
      boxV.setVisibility(View.VISIBLE);
      pic.loadView(data.getIconSmall(), R.color.image_def);
      titleV.setText(data.getName());
      connectV.setText(data.getDes());
    }else {
      boxV.setVisibility(View.GONE);
    }
  }

  @OnClick (R.id.item)
  public void moreClick() {
    // Reads the item last passed to bindView. If its link is null, the tap does nothing.
    if(getData().getLink() != null) {
      UrlScheme.toUrl(context, getData().getLink());
    }
  }
}
