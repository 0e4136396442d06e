package net.duohuo.magappx.circle.circle.model;

/**
 * A child board of a forum, shown as a circle row.
 */
public class CircleSortItem extends CircleListRightItem {
}
