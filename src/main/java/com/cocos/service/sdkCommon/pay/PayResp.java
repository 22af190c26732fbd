/*
 * Pay answer; GrSDKClass sets status 0 for channel code 10 and 1 for code 11.
 */
package com.cocos.service.sdkCommon.pay;

import com.cocos.service.sdkCommon.BaseResp;

import org.json.JSONObject;

public class PayResp extends BaseResp {
    public PayResp(int status, String msg, JSONObject params) {
        super(status, msg, params);
    }
}
