/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the real-name certification window observer.
 */
package com.veltevio.sdk.access;

public interface IGPOpenCertWindowObsv {
    void onOpenCertWindowFinish(int resultCode);
}
