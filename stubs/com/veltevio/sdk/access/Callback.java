/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): hands the channel bridge to the game.
 */
package com.veltevio.sdk.access;

public interface Callback {
    void onCallBack(IGPApi api);
}
