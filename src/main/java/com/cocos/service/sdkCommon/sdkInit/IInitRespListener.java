/*
 * Receives the init answer; GrSDKClass maps channel codes 1 and 2 to status 0 and 1.
 */
package com.cocos.service.sdkCommon.sdkInit;

public interface IInitRespListener {
    void onResp(InitRespParams initRespParams);
}
