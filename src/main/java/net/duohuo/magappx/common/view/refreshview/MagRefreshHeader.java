package net.duohuo.magappx.common.view.refreshview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The row above a MagScollerRecyclerView's items that shows while the list refreshes.
 */
public class MagRefreshHeader extends TextView {
    public MagRefreshHeader(Activity activity) {
        super(activity);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在刷新…");
        setVisibility(View.GONE);
    }
}
