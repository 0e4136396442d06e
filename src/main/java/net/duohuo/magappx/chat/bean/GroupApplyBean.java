/*
 * Holds one join request as parsed from the server list, with read-only getters for the
 * applicant's details and reason.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A request to join a group: the applicant, the reason, and status (0 pending).
 */
public class GroupApplyBean {
    public String id;
    public String head;
    public String name;
    public String certPicUrl;
    public String reason;
    public int status;

    public String getId() {
        return id;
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

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter here, so status is the one field code can change after parsing, for example
     * when a request is answered.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
