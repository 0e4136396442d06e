package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;

/**
 * The blank strip above a home-page block: shown when the block's top_blank is "1".
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String topBlank) {
        getRootView().setVisibility("1".equals(topBlank) ? View.VISIBLE : View.GONE);
    }
}
