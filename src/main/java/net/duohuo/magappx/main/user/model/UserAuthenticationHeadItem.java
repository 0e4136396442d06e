/*
 * Current certification's id, name and picture; certId is also exposed through a getter.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The user's current certification.
 */
public class UserAuthenticationHeadItem {
    public String certId;

    public String name;

    public String pic;

    public String getCertId() {
        return certId;
    }
}
