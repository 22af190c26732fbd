/*
 * Passed with an account view request through SDKWrapper.accountView to the chosen adapter.
 */
package com.cocos.service.sdkCommon.accountView;

/**
 * The script's account view arguments, kept as the raw JSON string.
 */
public class AccountViewParams {
    private String args;

    public void setArgs(String args) {
        this.args = args;
    }
}
