package net.duohuo.magappx.circle.show.model;

/**
 * A post shown in the circle-of-friends style.
 */
public class ShowCircleFriendInfo {
}
