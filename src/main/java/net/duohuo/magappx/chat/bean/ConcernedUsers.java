package net.duohuo.magappx.chat.bean;

/**
 * A row of the contact index: an official service account or a followed user. The first row of
 * each section carries officialTop or userTop; id -1 is the placeholder of an empty user section.
 */
public class ConcernedUsers {
    public int id;
    public String name;
    public String head;
    public boolean officialTop;
    public boolean userTop;

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }

    public void setId(int id) {
        this.id = id;
    }
}
