/*
 * Stand-in for the Aiwu channel SDK (a sign-in and pay service, not rebuilt here). Sign-in answers
 * only for the account that a test's own call has signed in; pay answers unpaid unless a test's own
 * call lets the next order pay. The other calls log what they got.
 */
package com.aiwu.sdk.admin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.aiwu.sdk.httplister.LoginListener;
import com.aiwu.sdk.httplister.LogoutListener;
import com.aiwu.sdk.httplister.PayListener;
import com.aiwu.sdk.model.RoleUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AiwuSDK {
    private static final String TAG = "AiwuSDK";
    private static LogoutListener logoutListener;
    private static String accountId;
    private static String token;
    private static boolean payNextOrder;

    /**
     * A test's own call: the player who signs in at the next login window. A null token leaves the
     * Token out of the login answer.
     */
    public static void signIn(String account, String accountToken) {
        accountId = account;
        token = accountToken;
    }

    /**
     * A test's own call: the next order is paid.
     */
    public static void payNextOrder() {
        payNextOrder = true;
    }

    public static void SetLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public static void Login(Activity activity, LoginListener listener) {
        if (accountId == null) {
            listener.Failure("no account signed in");
            return;
        }
        try {
            listener.Success(200, new JSONObject().put("AccountId", accountId).put("Token", token).toString());
        } catch (JSONException e) {
            listener.Error(e);
        }
    }

    public static void Logout(Activity activity) {
        Log.i(TAG, "Logout");
        if (logoutListener != null) {
            logoutListener.Success(200, "logout");
        }
    }

    public static void OrderPay(Activity activity, float money, String orderId, String itemName, String itemId,
                                String playerId, String serverId, RoleUserInfo roleInfo, PayListener listener) {
        Log.i(TAG, "OrderPay " + orderId + ": " + itemId + " " + itemName + ", " + money + " yuan, role " + roleInfo);
        if (payNextOrder) {
            payNextOrder = false;
            listener.PaySuccess("paid " + money + " yuan for " + orderId);
        } else {
            listener.PayFailure("unpaid " + orderId);
        }
    }

    public static void ReportRole(Activity activity, String roleId, String roleName, long timeStart, long timeEnd,
                                  int roleLevel, String serverId, String serverName, String balance,
                                  String balance2, String balance3, int vipLevel) {
        Log.i(TAG, "ReportRole " + roleId + " " + roleName + " level " + roleLevel + " at " + serverId + " "
                + serverName + " start " + timeStart + " end " + timeEnd + " balance " + balance + " vip " + vipLevel);
    }

    public static void FloatBallShow(Activity activity) {
        Log.i(TAG, "FloatBallShow " + activity);
    }

    public static void FloatBallDestroy() {
        Log.i(TAG, "FloatBallDestroy");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity);
    }
}
