/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): a login result; 0 is success.
 */
package com.veltevio.sdk.access;

public class GPUserResult {
    public int mErrCode;
}
