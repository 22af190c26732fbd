/*
 * Stand-in for the Gr login/pay aggregator (a sign-in and billing service, not rebuilt here). It
 * creates the channel adapter, drives it, and hands its results to the game's listener. Having no
 * login server, it takes the adapter's token as verified.
 */
package com.solsavio.sdk.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.gr.sdk.BaseSDK;
import com.gr.sdk.control.GuoPanSDK;
import com.solsavio.sdk.bean.GrPayParams;
import com.solsavio.sdk.bean.GrSDKParams;
import com.solsavio.sdk.bean.GrUserExtraData;
import com.solsavio.sdk.interfaces.GRActivityCallback;
import com.solsavio.sdk.interfaces.GrSDKListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results that come before grInit has given a listener are only logged.
 */
public class GrSDK {
    private static final String TAG = "GrSDK";
    private static GrSDK instance;

    private Application application;
    private Activity context;
    private GrSDKListener listener;
    private GRActivityCallback activityCallback;

    public static GrSDK getInstance() {
        if (instance == null) {
            instance = new GrSDK();
        }
        return instance;
    }

    private BaseSDK adapter() {
        return GuoPanSDK.getInstance();
    }

    public void onAppCreate(Application application) {
        this.application = application;
        Log.i(TAG, "onAppCreate");
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        Log.i(TAG, "onAppAttachBaseContext");
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        Log.i(TAG, "onAppConfigurationChanged");
    }

    /**
     * The application's meta-data.
     */
    public GrSDKParams getParams() {
        try {
            return new GrSDKParams(application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            return new GrSDKParams(null);
        }
    }

    public Activity getContext() {
        return context;
    }

    public void init(Activity activity, GrSDKListener listener) {
        this.context = activity;
        this.listener = listener;
        adapter().initSDK(getParams());
    }

    public void login() {
        adapter().loginSDK();
    }

    public void logout() {
        adapter().logoutSDK();
    }

    public void pay(GrPayParams params) {
        adapter().paySDK(params);
    }

    public void submitExtraData(GrUserExtraData data) {
        adapter().submitExtraDataSDK(data);
    }

    public void exit() {
        adapter().exitSDK();
    }

    public void setActivityCallback(GRActivityCallback callback) {
        this.activityCallback = callback;
    }

    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult: " + code + " " + msg);
        if (listener != null) listener.onResult(code, msg);
    }

    /**
     * The adapter's token JSON is taken as verified: the adapter is told so, and the listener gets
     * the user id (openid2) and the token (sessionid).
     */
    public void onLoginResult(String thirdToken, Context context) {
        try {
            JSONObject token = new JSONObject(thirdToken);
            String sessionId = token.getString("sessionid");
            adapter().tokenSuccessSDK(sessionId);
            listener.onLoginResult(token.getString("openid2"), sessionId);
        } catch (JSONException e) {
            Log.e(TAG, "onLoginResult: bad token " + thirdToken);
            listener.onResult(7, "login token invalid");
        }
    }

    public void onLogout() {
        if (listener != null) listener.onLogout();
    }

    public void onStart() {
        if (activityCallback != null) activityCallback.onStart();
    }

    public void onResume() {
        if (activityCallback != null) activityCallback.onResume();
    }

    public void onPause() {
        if (activityCallback != null) activityCallback.onPause();
    }

    public void onStop() {
        if (activityCallback != null) activityCallback.onStop();
    }

    public void onRestart() {
        if (activityCallback != null) activityCallback.onRestart();
    }

    public void onDestroy() {
        if (activityCallback != null) activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (activityCallback != null) activityCallback.onSaveInstanceState(outState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) activityCallback.onConfigurationChanged(newConfig);
    }

    public void onBackPressed() {
        if (activityCallback != null) activityCallback.onBackPressed();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallback != null) activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
