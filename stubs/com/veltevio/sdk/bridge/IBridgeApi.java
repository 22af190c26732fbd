/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the
 * base of a channel bridge. It keeps the signed-in user, answers the game's observers, and follows
 * the app's activities, handing their resume, pause and destroy to the bridge.
 */
package com.veltevio.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.veltevio.sdk.access.GPExitResult;
import com.veltevio.sdk.access.GPPayResult;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKInitResult;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.GPUploadPlayerInfoResult;
import com.veltevio.sdk.access.GPUserResult;
import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdk.access.IGPExitObsv;
import com.veltevio.sdk.access.IGPOpenCertWindowObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPQueryCertInfoObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPSDKInnerEventObserver;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;

public abstract class IBridgeApi implements IGPApi {
    private static final String TAG = "IBridgeApi";
    /**
     * Answer of the default certification calls: this channel has no real-name certification.
     */
    public static final int CERT_NOT_SUPPORTED = 1;

    protected static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static IBridgeApi sBridge;
    private static Activity sResumedActivity;

    protected int gp_pid;
    private String loginUin;
    private String loginToken;
    private IGPSDKInnerEventObserver innerEventObserver;

    protected IBridgeApi() {
        sBridge = this;
    }

    /**
     * Follows the application's activities from now on.
     */
    public static void follow(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sResumedActivity = activity;
                if (sBridge != null) sBridge.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (sBridge != null) sBridge.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sResumedActivity == activity) sResumedActivity = null;
                if (sBridge != null) sBridge.onDestroy(activity);
            }
        });
    }

    /**
     * The activity resumed last, or null when it has been destroyed.
     */
    public Activity getActivity() {
        return sResumedActivity;
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        innerEventObserver = observer;
    }

    @Override
    public void login(Context context, IGPUserObsv obsv) {
        login((Activity) context, obsv);
    }

    public abstract void login(Activity activity, IGPUserObsv obsv);

    public abstract void reLogin(Context context, IGPUserObsv obsv);

    public abstract void queryCertInfo(IGPQueryCertInfoObsv obsv);

    public abstract void openCertWindow(IGPOpenCertWindowObsv obsv);

    /**
     * Forgets the signed-in user.
     */
    public void logout() {
        forgetUser();
    }

    private void forgetUser() {
        loginUin = null;
        loginToken = null;
    }

    @Override
    public String getLoginUin() {
        return loginUin;
    }

    @Override
    public String getLoginToken() {
        return loginToken;
    }

    protected void notifyGuopanInitObsv(IGPSDKInitObsv obsv, int code) {
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = code;
        obsv.onInitFinish(result);
    }

    protected void notifyGuopanUserObsv(IGPUserObsv obsv, int code) {
        GPUserResult result = new GPUserResult();
        result.mErrCode = code;
        obsv.onFinish(result);
    }

    protected void notifyGuopanPayObsv(IGPPayObsv obsv, int code) {
        GPPayResult result = new GPPayResult();
        result.mErrCode = code;
        obsv.onPayFinish(result);
    }

    /**
     * The channel has signed the user in: keeps the uid and token, then reports success.
     */
    protected void put3rdUserInfoInMap_simulateLogin(String uid, String userName, String token, IGPUserObsv obsv) {
        Log.i(TAG, "signed in: " + uid + " (" + userName + ")");
        loginUin = uid;
        loginToken = token;
        notifyGuopanUserObsv(obsv, 0);
    }

    /**
     * The channel has signed the user out on its own: forgets the user and tells the game.
     */
    protected void notifySDKLogoutSuccess() {
        forgetUser();
        if (innerEventObserver != null) {
            innerEventObserver.onSdkLogout();
        }
    }

    protected void notifyDefaultQueryCerInfoObsv(IGPQueryCertInfoObsv obsv) {
        obsv.onQueryCertInfoFinish(CERT_NOT_SUPPORTED);
    }

    protected void notifyDefaultOpenCertWindowObsv(IGPOpenCertWindowObsv obsv) {
        obsv.onOpenCertWindowFinish(CERT_NOT_SUPPORTED);
    }

    /**
     * What the order costs in yuan: the item price times the count.
     */
    protected float getPayMoneyInYuan(GPSDKGamePayment payment) {
        return payment.mItemPrice * payment.mItemCount;
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
        result.mResultCode = 0;
        obsv.onUploadFinish(result);
    }

    /**
     * This channel shows no exit window: the game may end at once.
     */
    @Override
    public void exit(IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = 1;
        obsv.onExitFinish(result);
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume: " + activity);
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause: " + activity);
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy: " + activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: " + requestCode + " " + resultCode);
    }
}
