/*
 * Parses the script's role report JSON into fields, which GrSDKClass.reportRoleInfo copies into
 * the channel's extra data with dataType unchanged. The fields are set only in fromJSONString,
 * because there are no setters.
 */
package com.cocos.service.sdkCommon.roleInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A role report from script. dataType says what happened to the role; every key is required.
 */
public class RoleInfo {
    private int dataType;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String serverId;
    private String serverName;

    /**
     * Returns null when the text is not JSON or lacks a key.
     */
    public static RoleInfo fromJSONString(String json) {
        try {
            JSONObject object = new JSONObject(json);
            RoleInfo info = new RoleInfo();
            // dataType and roleLevel must be integers or numeric strings, and fractions are
            // truncated, so a level of 12.7 is read as 12. The four string keys also accept
            // numbers, for example serverId 3 is read as "3".
            info.dataType = object.getInt("dataType");
            info.roleId = object.getString("roleId");
            info.roleName = object.getString("roleName");
            info.roleLevel = object.getInt("roleLevel");
            info.serverId = object.getString("serverId");
            info.serverName = object.getString("serverName");
            return info;
        } catch (JSONException e) {
            // Because null comes back on any bad input, callers must check the result before
            // reportRoleInfo, which reads every getter.
            e.printStackTrace();
            return null;
        }
    }

    public int getDataType() {
        return dataType;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
