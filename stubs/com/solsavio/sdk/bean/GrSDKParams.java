/*
 * Stand-in for the Gr login/pay aggregator (a sign-in and billing service, not rebuilt here): the
 * adapter's params, read from the app's meta-data.
 */
package com.solsavio.sdk.bean;

import android.os.Bundle;

public class GrSDKParams {
    private final Bundle metaData;

    public GrSDKParams(Bundle metaData) {
        this.metaData = metaData == null ? new Bundle() : metaData;
    }

    public int getInt(String key) {
        return metaData.getInt(key);
    }

    public String getString(String key) {
        return metaData.getString(key);
    }
}
