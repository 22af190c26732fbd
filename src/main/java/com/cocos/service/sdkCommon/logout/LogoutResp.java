/*
 * Logout answer as a BaseResp; GrSDKClass sends status 0 when the channel reports a logout.
 */
package com.cocos.service.sdkCommon.logout;

import com.cocos.service.sdkCommon.BaseResp;

import org.json.JSONObject;

public class LogoutResp extends BaseResp {
    public LogoutResp(int status, String msg, JSONObject params) {
        super(status, msg, params);
    }
}
