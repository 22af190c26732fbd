/*
 * Stand-in for the Aiwu channel SDK (a sign-in and pay service, not rebuilt here): the pay
 * listener.
 */
package com.aiwu.sdk.httplister;

public interface PayListener {
    void PayWarning(String msg);

    void PaySuccess(String msg);

    void PayFailure(String msg);
}
