/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the pay observer.
 */
package com.veltevio.sdk.access;

public interface IGPPayObsv {
    void onPayFinish(GPPayResult result);
}
