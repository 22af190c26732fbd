/*
 * super.onCreate runs first so the base Application is ready before ApplicationUtils receives it;
 * Android calls this before any activity starts.
 */
package com.gr.sdk;

import android.app.Application;

import com.veltevio.sdk.util.ApplicationUtils;

/**
 * Hands the application to the channel SDK as soon as it is created.
 */
public class GuoPanApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtils.init(this);
    }
}
