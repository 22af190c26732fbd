/*
 * Carries the script's init arguments to an adapter's initSdk; GrSDKClass only logs them.
 */
package com.cocos.service.sdkCommon.sdkInit;

/**
 * The script's init arguments, kept as the raw JSON string.
 */
public class InitParams {
    private String args;

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }
}
