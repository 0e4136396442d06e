package net.duohuo.magappx.circle.clockin.model;

/**
 * A row of the completion board.
 */
public class Finishlits extends MyFinishList {
}
