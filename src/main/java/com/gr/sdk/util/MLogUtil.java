/*
 * Sends debug and error messages to android.util.Log under one fixed tag.
 */
package com.gr.sdk.util;

import android.util.Log;

public class MLogUtil {

    public static final String TAG = "-guopan-";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
