/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): events the channel raises on its own.
 */
package com.veltevio.sdk.access;

public interface IGPSDKInnerEventObserver {
    void onSdkLogout();

    void onSdkSwitchAccount();
}
