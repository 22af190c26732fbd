/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): an exit result; 1 means the game may end.
 */
package com.veltevio.sdk.access;

public class GPExitResult {
    public int mResultCode;
}
