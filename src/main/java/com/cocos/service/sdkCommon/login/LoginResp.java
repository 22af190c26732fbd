/*
 * Login response that adds login fields under fixed keys through the inherited put. Each setter
 * catches JSONException and only prints it, so a failed put leaves that key unset and the caller
 * is not told.
 */
package com.cocos.service.sdkCommon.login;

import com.cocos.service.sdkCommon.BaseResp;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResp extends BaseResp {
    public LoginResp(int status, String msg, JSONObject params) {
        super(status, msg, params);
    }

    /**
     * Token
     *
     * @param token
     */
    public void setToken(String token) {
        try {
            this.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 渠道返回的 UserID
     *
     * @param channelUserID
     */
    public void setUserId(String channelUserID) {
        try {
            this.put("userId", channelUserID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * App Game ID
     *
     * @param appGameId
     */
    public void setAppGameId(String appGameId) {
        try {
            // Stored under the key sdkGameId, not appGameId.
            this.put("sdkGameId", appGameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
