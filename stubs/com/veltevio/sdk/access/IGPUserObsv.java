/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the login observer.
 */
package com.veltevio.sdk.access;

public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
