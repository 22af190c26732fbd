/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): keeps
 * the application handed over at start, and lets the channel bridge follow its activities.
 */
package com.veltevio.sdk.util;

import android.app.Application;

import com.veltevio.sdk.bridge.IBridgeApi;

public class ApplicationUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
        IBridgeApi.follow(app);
    }

    public static Application getApplication() {
        return application;
    }
}
