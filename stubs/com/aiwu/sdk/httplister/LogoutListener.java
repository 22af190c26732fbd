/*
 * Stand-in for the Aiwu channel SDK (a sign-in and pay service, not rebuilt here): the logout
 * listener.
 */
package com.aiwu.sdk.httplister;

public interface LogoutListener {
    void Success(int code, String msg);

    void Failure(String msg);

    void Error(Exception e);
}
