/*
 * Receives a pay answer; GrSDKClass gives status 0 or 1 depending on the channel code.
 */
package com.cocos.service.sdkCommon.pay;

public interface IPayRespListener {
    void onResp(PayResp payResp);
}
