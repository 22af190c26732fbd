/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the exit observer.
 */
package com.veltevio.sdk.access;

public interface IGPExitObsv {
    void onExitFinish(GPExitResult result);
}
