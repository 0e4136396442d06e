/*
 * Shows one column summary card. bindView copies the bean's cover, title, short description, price
 * text and button text into the views bound by ButterKnife. Tapping the whole card opens the
 * item's link through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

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
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {
	@BindView(R.id.pic)
	FrescoImageView picV;
	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;
	@BindView(R.id.des)
	TextView desV;
	@BindView(R.id.price)
	TextView priceV;
	@BindView(R.id.buy)
	TextView buyV;
	@BindView(R.id.layout)
	View layoutV;

	public SpecialColumnInforDataView(Context context) {
		super(context);
		// Inflated with no parent, so the root's layout attributes are not applied here and its
		// layout parameters are decided wherever the view is later added.
		setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));
	}

	@Override
	public void bindView(ColumnInforBean item) {
		picV.loadView(item.getPicCover(), R.color.image_def);
		titleV.setText(item.getTitle());
		desV.setText(item.getSimpleDes());
		priceV.setText(item.getPriceStr());
		buyV.setText(item.getBtnStr());
	}

	@OnClick(R.id.layout)
	public void toColumnHome() {
		UrlScheme.toUrl(getContext(), getData().getLink());
	}

}
