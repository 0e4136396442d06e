package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A grid of icons: lineItemCount a line, at most line lines.
 */
public class IconNavigatorScrollItem {
    public int lineItemCount;
    public int line;
    public List<IconName> items;

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public void setItems(List<IconName> items) {
        this.items = items;
    }
}
