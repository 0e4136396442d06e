package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;

/**
 * A joined circle in a list: the circle box that opens the circle.
 */
public class JoinCircleDataView extends ShowDetailHeadCircleDataView {

    public JoinCircleDataView(Context context) {
        super(context);
    }
}
