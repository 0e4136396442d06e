package net.duohuo.magappx.chat.bean;

/**
 * A fan or followed user: avatar, name, certification tag, level and medal pictures.
 */
public class FansData {
    public String user_id;
    public String head;
    public String name;
    public String certPicUrl;
    public String level;
    public String medalPicPurl;

    public String getUser_id() {
        return user_id;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public String getLevel() {
        return level;
    }

    public String getMedalPicPurl() {
        return medalPicPurl;
    }
}
