/*
 * Stand-in for the Gr login/pay aggregator (a sign-in and billing service, not rebuilt here): a
 * device id derived from android.os.Build.
 */
package com.solsavio.sdk.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Util {
    public static String getDeviceParams() {
        String device = Build.BRAND + "/" + Build.MODEL + "/" + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
