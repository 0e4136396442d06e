package net.duohuo.magappx.more.bean;

/**
 * A word the user searched for, kept in the local database.
 */
public class HotSearchHistoryBean {
    public String text;

    public String getText() {
        return text;
    }
}
