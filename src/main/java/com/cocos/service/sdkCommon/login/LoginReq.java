/*
 * Carries the login arguments to an adapter's login method; GrSDKClass only logs them.
 */
package com.cocos.service.sdkCommon.login;

/**
 * The script's login arguments, kept as the raw JSON string.
 */
public class LoginReq {
    private String args;

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }
}
