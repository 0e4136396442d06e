/*
 * Rebuilds the root box's children from the list on each bind, one icon-and-name cell per
 * merchant. Each cell's click opens that merchant's user home by userId.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

/**
 * Recommended merchants side by side in the given box; a merchant opens its owner's home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> data) {
        ViewGroup box = (ViewGroup) getRootView();
        box.removeAllViews();
        // Every merchant in the list gets a cell, with no cap on the count. Cells are added with
        // the box's default layout params.
        for (final BusinessListHeadItem.BusinessBean item : data) {
            View cell = View.inflate(context, R.layout.icon_name_item, null);
            ((FrescoImageView) cell.findViewById(R.id.icon)).loadView(item.getHead(), R.color.image_def);
            ((TextView) cell.findViewById(R.id.name)).setText(item.getName());
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final loop variable lets each listener keep its own merchant's userId.
                    UrlSchemeProxy.userHome(context).userId(item.getUserId()).go();
                }
            });
            box.addView(cell);
        }
    }
}
