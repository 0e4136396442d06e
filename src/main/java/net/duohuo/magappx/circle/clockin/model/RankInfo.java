package net.duohuo.magappx.circle.clockin.model;

/**
 * A row of the check-in ranking; the first three are highlighted, by their place in the list.
 */
public class RankInfo extends MyRankList {
    public int ranking;
    public boolean showbg;
    public int position;

    public int getRanking() {
        return ranking;
    }

    public void setShowbg(boolean showbg) {
        this.showbg = showbg;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
