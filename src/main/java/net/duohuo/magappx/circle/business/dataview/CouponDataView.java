package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.CouponItem;

/**
 * A coupon row of a business circle's head: title and what it gives.
 */
public class CouponDataView extends DataView<CouponItem> {
    TextView titleV;
    TextView desV;

    public CouponDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.business_coupon_item, null));
        titleV = (TextView) getRootView().findViewById(R.id.title);
        desV = (TextView) getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(CouponItem data) {
        titleV.setText(data.title);
        desV.setText(data.des);
    }

    /**
     * Empties the row before it leaves the head.
     */
    public void reset() {
        titleV.setText("");
        desV.setText("");
    }
}
