/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the init observer.
 */
package com.veltevio.sdk.access;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
