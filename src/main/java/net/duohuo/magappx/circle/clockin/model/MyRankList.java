package net.duohuo.magappx.circle.clockin.model;

/**
 * A user on the check-in ranking: head, cert and name, check-ins, coins won, rank (0 for none),
 * level icon and medal.
 */
public class MyRankList {
    public String user_head;
    public String certPicUrl;
    public String user_name;
    public int punch_card_num;
    public int gold_coins_num;
    public int rank_num;
    public String group_ico_src;
    public String medalPicUrl;

    public String getUser_head() {
        return user_head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public int getGold_coins_num() {
        return gold_coins_num;
    }

    public int getRank_num() {
        return rank_num;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }
}
