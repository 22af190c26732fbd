/*
 * Defines the shape of a channel adapter. Each public entry point calls exactly one protected hook
 * with its argument unchanged and adds no checks of its own. So a hook runs even while state is
 * still StateDefault, and the only ordering the base class imposes is getParams before init inside
 * initSDK.
 */
package com.gr.sdk;

import com.solsavio.sdk.bean.GrPayParams;
import com.solsavio.sdk.bean.GrSDKParams;
import com.solsavio.sdk.bean.GrUserExtraData;

/**
 * The contract of a channel adapter. GrSDK drives it through the public entry points, which hand
 * on to the hooks the adapter overrides.
 */
public abstract class BaseSDK {

    public enum SDKState {
        StateDefault,
        StateInited
    }

    /**
     * Every new adapter begins at StateDefault, and the base class itself never changes it.
     */
    protected SDKState state = SDKState.StateDefault;

    protected abstract void getParams(GrSDKParams params);

    protected abstract void init();

    protected abstract void login();

    protected abstract void pay(GrPayParams params);

    protected abstract void logout();

    protected abstract void exit();

    protected abstract void submitExtraData(GrUserExtraData data);

    /**
     * Reached only through tokenSuccessSDK, which passes the token on unchanged.
     */
    protected abstract void getTokenSuccess(String token);

    /**
     * Reads the adapter's params, then starts it.
     */
    public void initSDK(GrSDKParams params) {
        getParams(params);
        init();
    }

    public void loginSDK() {
        login();
    }

    public void paySDK(GrPayParams params) {
        pay(params);
    }

    public void logoutSDK() {
        logout();
    }

    public void exitSDK() {
        exit();
    }

    public void submitExtraDataSDK(GrUserExtraData data) {
        submitExtraData(data);
    }

    public void tokenSuccessSDK(String token) {
        getTokenSuccess(token);
    }
}
