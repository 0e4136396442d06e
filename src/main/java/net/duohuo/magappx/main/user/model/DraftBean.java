package net.duohuo.magappx.main.user.model;

/**
 * A post the user saved as a draft (a DhDB row), kept under the user's id.
 */
public class DraftBean {
    public String userid;
}
