/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): gives the game this build's channel bridge.
 */
package com.veltevio.sdk.access;

import android.content.Context;

import com.veltevio.aiwusdk.AiwuSdk;

public class GPApiFactory {
    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(AiwuSdk.getInstance());
    }
}
