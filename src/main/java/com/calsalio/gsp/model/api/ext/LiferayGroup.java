package com.calsalio.gsp.model.api.ext;

/**
 * A school (the portal's group) that the user belongs to; kept in the session as Gson JSON.
 */
public class LiferayGroup {

    private long groupId;
    private String groupName;

    public LiferayGroup(long groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }
}
