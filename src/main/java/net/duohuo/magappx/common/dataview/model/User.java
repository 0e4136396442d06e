/*
 * A plain user model: sex is an int code that UserNameDataView reads, with 1 and 2 showing an
 * icon, and name and sex have setters so they can be changed after the model is filled.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user as shown in a head or name view.
 */
public class User {
    public String id;
    public String name;
    public String head;
    public String certPicUrl;
    public int sex;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHead() {
        return head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }
}
