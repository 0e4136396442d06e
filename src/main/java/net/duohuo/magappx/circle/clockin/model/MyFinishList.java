package net.duohuo.magappx.circle.clockin.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user on the completion board: the user, the last check-in time and how many of the tasks
 * are done.
 */
public class MyFinishList extends User {
    public String user_head;
    public String last_punch_card_time;
    public int punch_card_num;
    public int task_num;

    public String getUser_head() {
        return user_head;
    }

    public String getLast_punch_card_time() {
        return last_punch_card_time;
    }

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public int getTask_num() {
        return task_num;
    }
}
