/*
 * Stand-in for the Aiwu channel SDK (a sign-in and pay service, not rebuilt here): the login
 * listener.
 */
package com.aiwu.sdk.httplister;

public interface LoginListener {
    void Success(int statusCode, String msg);

    void Failure(String msg);

    void Error(Exception e);
}
