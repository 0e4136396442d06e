package net.duohuo.magappx.main.user.view;

import android.content.Context;

import net.duohuo.magappx.main.user.dataview.UserItemDataView;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A coupon or used-card row; a tap goes to the list's item listener.
 */
public class TicketView extends UserItemDataView<Ticket> {

    public TicketView(Context context) {
        super(context);
        hidePic();
        clickable();
    }

    @Override
    public void bindView(Ticket data) {
        show(null, data.name, data.des, data.time);
    }
}
