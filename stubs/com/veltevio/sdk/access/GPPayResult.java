/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): a pay result; 0 is paid.
 */
package com.veltevio.sdk.access;

public class GPPayResult {
    public int mErrCode;
}
