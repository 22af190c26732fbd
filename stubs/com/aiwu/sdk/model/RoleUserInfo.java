/*
 * Stand-in for the Aiwu channel SDK (a sign-in and pay service, not rebuilt here): the role that
 * places an order.
 */
package com.aiwu.sdk.model;

public class RoleUserInfo {
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public String toString() {
        return roleId + "/" + roleName + "@" + serverId + "/" + serverName;
    }
}
