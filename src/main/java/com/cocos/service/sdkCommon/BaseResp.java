/*
 * Builds the response payload as the object itself, so any subclass can be turned into JSON text
 * with toString.
 */
package com.cocos.service.sdkCommon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response sent back to script: "status" (0 means success), "msg", and "params" when given.
 */
public class BaseResp extends JSONObject {
    public BaseResp(int status, String msg, JSONObject params) {
        try {
            this.put("status", status);
            this.put("msg", msg);
            if (params != null) {
                this.put("params", params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
