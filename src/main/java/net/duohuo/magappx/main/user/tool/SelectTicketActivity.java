package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * The card wallet in select mode for coupons: as SelectCardActivity, over the user's coupons.
 */
public class SelectTicketActivity extends SelectCardActivity {

    @Override
    protected void init() {
        setTitle("选择优惠券");
        load("http://app.example/mag/user/v1/Card/couponPage", Ticket.class, TicketView.class);
    }
}
