/*
 * Receives a login answer; on success, GrSDKClass adds userId, token and the game id.
 */
package com.cocos.service.sdkCommon.login;

public interface ILoginRespListener {
    void onResp(LoginResp loginResp);
}
