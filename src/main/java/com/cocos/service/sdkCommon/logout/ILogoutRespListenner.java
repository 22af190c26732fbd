/*
 * Receives a logout answer; SDKWrapper hands one listener to every adapter.
 */
package com.cocos.service.sdkCommon.logout;

public interface ILogoutRespListenner {
    void onResp(LogoutResp logoutResp);
}
