/*
 * Stand-in for the Gr login/pay aggregator's entry point (a sign-in and billing service, not
 * rebuilt here): each call is handed to GrSDK.
 */
package com.solsavio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.solsavio.sdk.bean.GrPayParams;
import com.solsavio.sdk.bean.GrUserExtraData;
import com.solsavio.sdk.common.GrSDK;
import com.solsavio.sdk.interfaces.GrSDKListener;

public class GrAPI {
    private static GrAPI instance;

    public static GrAPI getInstance() {
        if (instance == null) {
            instance = new GrAPI();
        }
        return instance;
    }

    public void grOnAppCreate(Application application) {
        GrSDK.getInstance().onAppCreate(application);
    }

    public void grOnAppAttachBaseContext(Application application, Context base) {
        GrSDK.getInstance().onAppAttachBaseContext(application, base);
    }

    public void grOnAppConfigurationChanged(Application application, Configuration newConfig) {
        GrSDK.getInstance().onAppConfigurationChanged(application, newConfig);
    }

    public void grInit(Activity activity, GrSDKListener listener) {
        GrSDK.getInstance().init(activity, listener);
    }

    public void grLogin() {
        GrSDK.getInstance().login();
    }

    public void grLogout() {
        GrSDK.getInstance().logout();
    }

    public void grPay(GrPayParams params) {
        GrSDK.getInstance().pay(params);
    }

    public void grSubmitExtraData(GrUserExtraData data) {
        GrSDK.getInstance().submitExtraData(data);
    }

    public void grExit() {
        GrSDK.getInstance().exit();
    }

    public void grOnStart() {
        GrSDK.getInstance().onStart();
    }

    public void grOnResume() {
        GrSDK.getInstance().onResume();
    }

    public void grOnPause() {
        GrSDK.getInstance().onPause();
    }

    public void grOnStop() {
        GrSDK.getInstance().onStop();
    }

    public void grOnRestart() {
        GrSDK.getInstance().onRestart();
    }

    public void grOnDestroy() {
        GrSDK.getInstance().onDestroy();
    }

    public void grOnNewIntent(Intent intent) {
        GrSDK.getInstance().onNewIntent(intent);
    }

    public void grOnActivityResult(int requestCode, int resultCode, Intent data) {
        GrSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void grOnSaveInstanceState(Bundle outState) {
        GrSDK.getInstance().onSaveInstanceState(outState);
    }

    public void grOnConfigurationChanged(Configuration newConfig) {
        GrSDK.getInstance().onConfigurationChanged(newConfig);
    }

    public void grOnBackPressed() {
        GrSDK.getInstance().onBackPressed();
    }

    public void grOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        GrSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
