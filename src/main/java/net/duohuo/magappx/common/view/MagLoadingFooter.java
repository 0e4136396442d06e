package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The row below a MagScollerRecyclerView's items: shows while the next page loads, and when there
 * is no more.
 */
public class MagLoadingFooter extends TextView {
    public MagLoadingFooter(Activity activity) {
        super(activity);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setVisibility(View.GONE);
    }
}
