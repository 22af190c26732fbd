/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): a role report result; 0 is success.
 */
package com.veltevio.sdk.access;

public class GPUploadPlayerInfoResult {
    public int mResultCode;
}
