/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the real-name certification query observer.
 */
package com.veltevio.sdk.access;

public interface IGPQueryCertInfoObsv {
    void onQueryCertInfoFinish(int resultCode);
}
