/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the role report observer.
 */
package com.veltevio.sdk.access;

public interface IGPUploadPlayerInfoObsv {
    void onUploadFinish(GPUploadPlayerInfoResult result);
}
