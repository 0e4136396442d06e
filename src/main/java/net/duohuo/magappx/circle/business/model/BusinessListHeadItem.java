/*
 * Holds a business circle head's data as public fields with getters. isjoined is the only field
 * with a setter, so the join state can be changed through the object after loading. The nested
 * BusinessBean is the element type that MerchantRecommendDataView renders, and CouponItem rows are
 * the type that CouponDataView shows.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * Head of a business circle: cover, icon, name, join state, icon grid, recommended merchants and
 * coupons.
 */
public class BusinessListHeadItem {
    public String circleId;
    public String coverPic;
    public String icon;
    public String name;
    public String groupIcon;
    public String simpleDes;
    /**
     * Join state; isjoined() reads it and setIsjoined replaces it.
     */
    public boolean isjoined;
    public NaviiconsBean naviicons;
    public List<BusinessBean> business;
    public List<CouponItem> couponItems;

    public String getCircleId() {
        return circleId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public NaviiconsBean getNaviicons() {
        return naviicons;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

    /**
     * The icon grid: shown when display is 1, lineItemCount icons a line, at most line lines.
     */
    public static class NaviiconsBean {
        public int display;
        /**
         * Together with line, this bounds the grid: lineItemCount × line icons at most.
         */
        public int lineItemCount;
        public int line;
        public List<IconName> items;

        public int getDisplay() {
            return display;
        }

        public int getLineItemCount() {
            return lineItemCount;
        }

        public int getLine() {
            return line;
        }

        public List<IconName> getItems() {
            return items;
        }
    }

    /**
     * A recommended merchant.
     */
    public static class BusinessBean {
        /**
         * Only name, head and userId have getters; the other fields are read directly.
         */
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;
        public String name;
        public String head;
        /**
         * MerchantRecommendDataView opens the user home with this id when the merchant is tapped.
         */
        public String userId;

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public String getUserId() {
            return userId;
        }
    }
}
