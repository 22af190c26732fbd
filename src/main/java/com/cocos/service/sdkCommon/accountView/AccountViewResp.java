/*
 * Account view answer carrying BaseResp's status, msg and params; GrSDKClass always sends status
 * 1.
 */
package com.cocos.service.sdkCommon.accountView;

import com.cocos.service.sdkCommon.BaseResp;

import org.json.JSONObject;

public class AccountViewResp extends BaseResp {
    public AccountViewResp(int status, String msg, JSONObject params) {
        super(status, msg, params);
    }
}
