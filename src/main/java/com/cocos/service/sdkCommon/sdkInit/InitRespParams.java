/*
 * Init answer as a BaseResp, where status 0 means success; GrSDKClass never passes params.
 */
package com.cocos.service.sdkCommon.sdkInit;

import com.cocos.service.sdkCommon.BaseResp;

import org.json.JSONObject;

public class InitRespParams extends BaseResp {
    public InitRespParams(int status, String msg, JSONObject params) {
        super(status, msg, params);
    }
}
