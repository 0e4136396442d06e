package net.duohuo.magappx.circle.business.model;

/**
 * A coupon in a business circle's head: its title and what it gives.
 */
public class CouponItem {
    public String title;
    public String des;
}
