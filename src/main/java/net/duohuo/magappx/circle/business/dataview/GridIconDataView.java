/*
 * Lays out a data item's icons in rows inside the root view given to the constructor, rebuilding
 * them on every bind. Each row is a new horizontal LinearLayout, and each cell takes an equal
 * share of its row.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/**
 * A grid of icons in the given box: lineItemCount icons a line, at most line lines; an icon opens
 * its link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        ViewGroup box = (ViewGroup) getRootView();
        box.setVisibility(View.VISIBLE);
        box.removeAllViews();
        // The count is capped at lineItemCount × line. For example, 4 per line and 2 lines with 10
        // items shows 8. Null items, or a lineItemCount of 0, give a count of 0, so the loop never
        // runs.
        int count = data.items == null ? 0 : Math.min(data.items.size(), data.lineItemCount * data.line);
        LinearLayout line = null;
        for (int i = 0; i < count; i++) {
            // A new row starts every lineItemCount cells. i = 0 always starts one, so line is set
            // before its first use.
            if (i % data.lineItemCount == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            // Final so that the click listener below can open this cell's own link.
            final IconName item = data.items.get(i);
            View cell = View.inflate(context, R.layout.icon_name_item, null);
            ((FrescoImageView) cell.findViewById(R.id.icon)).loadView(item.getIconPath(), R.color.image_def);
            ((TextView) cell.findViewById(R.id.name)).setText(item.getName());
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, item.getLink());
                }
            });
            // A width of 0 with weight 1 splits the row evenly among the cells it holds. For
            // example, a last row of 3 cells gives each cell a third of the width.
            line.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
