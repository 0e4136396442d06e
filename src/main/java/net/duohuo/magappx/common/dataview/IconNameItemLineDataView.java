/*
 * Renders one list row with an icon, a name and a secondary line of text, and routes row taps
 * either to a registered item listener or to the item's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

public class IconNameItemLineDataView extends DataView<IconName> {
	
	/**
	 * R here is the core module's class, so the icon and info ids come from core, while name, the
	 * layout and item_view are qualified to the app's R.
	 */
	@BindView(R.id.icon)
	FrescoImageView iconV;
	
	@BindView(net.duohuo.magapp.R.id.name)
	TextView nameV;
	
	@BindView(R.id.info)
	TextView infoV;
	
	public IconNameItemLineDataView(Context context) {
		super(context);
		View cv = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_icon_name_item, null);
		setView(cv);
	}
	
	@Override
	public void bindView(IconName data) {
		iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
		nameV.setText(data.getName());
		// des is shown when it is non-empty; otherwise info is shown.
		if(TextUtils.isEmpty(data.getDes())){
			infoV.setText(data.getInfo());
		}else{
			infoV.setText(data.getDes());
		}
	}
	
	@OnClick(net.duohuo.magapp.R.id.item_view)
	public void onClick( ) {
		if(onItemClickListener!=null){
			onItemClickListener.onItemClick(getData(), getPosition());
		}else{
			UrlScheme.toUrl(context, getData().getLink());
		}
	}
	
	
	
}
