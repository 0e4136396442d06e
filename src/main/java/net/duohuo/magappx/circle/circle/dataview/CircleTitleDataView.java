/*
 * Binds a Title model to one text view from the circle-title layout. The constructor finds that
 * view once, and every later bind reuses it.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * A list's heading line.
 */
public class CircleTitleDataView extends DataView<Title> {
    TextView titleV;

    public CircleTitleDataView(Activity activity) {
        super(activity);
        setView(View.inflate(activity, R.layout.data_view_circle_title, null));
        titleV = (TextView) getRootView().findViewById(R.id.title);
    }

    @Override
    public void bindView(Title data) {
        titleV.setText(data.title);
    }
}
