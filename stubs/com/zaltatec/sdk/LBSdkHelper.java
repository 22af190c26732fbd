/*
 * Stand-in for the Lebian resource download SDK's application helper. This build is the full
 * package, so the helper lets the app run its own classes.
 */
package com.zaltatec.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class LBSdkHelper {
    private static final String TAG = "LBSdkHelper";
    private static LBSdkHelper instance;

    public static LBSdkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LBSdkHelper();
        }
        return instance;
    }

    /**
     * True: the application runs its own classes.
     */
    public boolean attachBaseContext(Application application, Context base) {
        Log.i(TAG, "attachBaseContext: " + application.getClass().getName());
        return true;
    }

    public void onCreate(Application application) {
        Log.i(TAG, "onCreate: " + application.getClass().getName());
    }
}
