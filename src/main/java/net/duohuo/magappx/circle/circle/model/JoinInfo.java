package net.duohuo.magappx.circle.circle.model;

/**
 * State of a join button: whether the user has joined the circle, its id, and the label set
 * (type 1 for a forum, any other for a circle).
 */
public class JoinInfo {
    public boolean isJoined;
    public String circle_id;
    public int type;

    public JoinInfo(boolean isJoined, String circle_id, int type) {
        this.isJoined = isJoined;
        this.circle_id = circle_id;
        this.type = type;
    }
}
