/*
 * Stand-in for the Gr login/pay aggregator (a sign-in and billing service, not rebuilt here): the
 * game's listener for Gr results. onResult carries the Gr result code.
 */
package com.solsavio.sdk.interfaces;

public interface GrSDKListener {
    void onResult(int code, String msg);

    void onLoginResult(String userId, String token);

    void onLogout();
}
