/*
 * Adapts the shared SDKClass contract to the GrAPI channel SDK. Each request method first stores
 * the script's listener in a field and then calls GrAPI. GrAPI answers asynchronously through the
 * single grListener, which turns its integer codes into responses with status 0 for success or 1
 * for failure. Only one listener of each kind is kept, so a second request made before the first
 * is answered takes over the answer. initSdk must come first, because it is where grListener is
 * handed to GrAPI. The lifecycle hooks forward one to one to GrAPI's matching methods.
 */
package com.cocos.service;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cocos.service.sdkCommon.SDKClass;
import com.cocos.service.sdkCommon.accountView.AccountViewParams;
import com.cocos.service.sdkCommon.accountView.AccountViewResp;
import com.cocos.service.sdkCommon.accountView.IAccountViewRespListener;
import com.cocos.service.sdkCommon.login.ILoginRespListener;
import com.cocos.service.sdkCommon.login.LoginReq;
import com.cocos.service.sdkCommon.login.LoginResp;
import com.cocos.service.sdkCommon.logout.ILogoutRespListenner;
import com.cocos.service.sdkCommon.logout.LogoutResp;
import com.cocos.service.sdkCommon.pay.IPayRespListener;
import com.cocos.service.sdkCommon.pay.PayReq;
import com.cocos.service.sdkCommon.pay.PayResp;
import com.cocos.service.sdkCommon.roleInfo.RoleInfo;
import com.cocos.service.sdkCommon.sdkInit.IInitRespListener;
import com.cocos.service.sdkCommon.sdkInit.InitParams;
import com.cocos.service.sdkCommon.sdkInit.InitRespParams;
import com.cocos.service.utils.utils.DxLog;
import com.solsavio.sdk.GrAPI;
import com.solsavio.sdk.bean.GrBaseInfo;
import com.solsavio.sdk.bean.GrPayParams;
import com.solsavio.sdk.bean.GrUserExtraData;
import com.solsavio.sdk.interfaces.GrSDKListener;

/**
 * Channel adapter over GrAPI. Gr result codes come back through one listener and go to the last
 * listener the script gave for that request.
 */
public class GrSDKClass extends SDKClass {
    private static final String Tag = "GrSDKClass";

    /**
     * Each of these four holds the listener of the latest request of its kind. They stay null
     * until that request is first made and are replaced by every later one.
     */
    private IInitRespListener initListener;
    private ILoginRespListener loginListener;
    private ILogoutRespListenner logoutListener;
    private IPayRespListener payListener;

    /**
     * The only listener ever given to GrAPI, handed over in initSdk; every answer from the channel
     * comes back through it.
     */
    private final GrSDKListener grListener = new GrSDKListener() {
        @Override
        public void onResult(int code, String msg) {
            DxLog.d(Tag, "onResult: " + code + " " + msg);
            // Code 1 answers init with success and code 2 with failure. Code 7 is a failed login,
            // and codes 10 and 11 answer pay with success and failure. Any other code is logged
            // above and then dropped.
            switch (code) {
                case 1:
                    initListener.onResp(new InitRespParams(0, msg, null));
                    break;
                case 2:
                    initListener.onResp(new InitRespParams(1, msg, null));
                    break;
                case 7:
                    // A pay with no channel api also reports 7, possibly before any login.
                    if (loginListener != null) {
                        loginListener.onResp(new LoginResp(1, msg, null));
                    }
                    break;
                case 10:
                    payListener.onResp(new PayResp(0, msg, null));
                    break;
                case 11:
                    payListener.onResp(new PayResp(1, msg, null));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onLoginResult(String userId, String token) {
            // A successful login is reported here rather than in onResult. The response carries
            // the channel's userId and token, plus the game id from GrBaseInfo turned into a
            // string, for example 1024 becomes "1024".
            LoginResp loginResp = new LoginResp(0, "login success", null);
            loginResp.setUserId(userId);
            loginResp.setToken(token);
            loginResp.setAppGameId(String.valueOf(GrBaseInfo.getInstance().getGameId()));
            loginListener.onResp(loginResp);
        }

        @Override
        public void onLogout() {
            // Sets the inherited isLogout flag even when the channel started the logout itself and
            // no logout listener has been given yet.
            isLogout = true;
            if (logoutListener != null) {
                logoutListener.onResp(new LogoutResp(0, "logout success", null));
            }
        }
    };

    @Override
    public void initSdk(InitParams params, IInitRespListener listener) {
        // The script's init arguments are only logged; grInit receives just the activity and
        // grListener.
        DxLog.d(Tag, "initSdk: " + params.getArgs());
        initListener = listener;
        GrAPI.getInstance().grInit(getCurrentActivity(), grListener);
    }

    @Override
    public void login(LoginReq request, ILoginRespListener callback) {
        DxLog.d(Tag, "login: " + request.getArgs());
        // Stored before grLogin, so an answer that arrives straight away still finds the listener.
        loginListener = callback;
        GrAPI.getInstance().grLogin();
    }

    @Override
    public void logout(ILogoutRespListenner callback) {
        // Stored before grLogout for the same reason; onLogout still sets isLogout if this is
        // never called.
        logoutListener = callback;
        GrAPI.getInstance().grLogout();
    }

    @Override
    public void pay(PayReq request, IPayRespListener callback) {
        payListener = callback;
        // Copies every PayReq field one to one into the channel's pay params, with the price kept
        // as a float.
        GrPayParams params = new GrPayParams();
        params.setProductId(request.getProductId());
        params.setProductName(request.getProductName());
        params.setProductDesc(request.getProductDesc());
        params.setPrice(request.getPrice());
        params.setCoinNum(request.getCoinNum());
        params.setOrderID(request.getOrderId());
        params.setRoleId(request.getRoleId());
        params.setRoleName(request.getRoleName());
        params.setServerId(request.getServerId());
        params.setServerName(request.getServerName());
        GrAPI.getInstance().grPay(params);
    }

    @Override
    public void reportRoleInfo(RoleInfo info) {
        // super runs first, so SDKClass's own handling of the report is kept. The same fields then
        // go to GrAPI as extra data, with dataType passed through unchanged.
        super.reportRoleInfo(info);
        GrUserExtraData data = new GrUserExtraData();
        data.setDataType(info.getDataType());
        data.setRoleID(info.getRoleId());
        data.setRoleName(info.getRoleName());
        data.setRoleLevel(info.getRoleLevel());
        data.setServerID(info.getServerId());
        data.setServerName(info.getServerName());
        GrAPI.getInstance().grSubmitExtraData(data);
    }

    /**
     * This channel has no account view.
     */
    @Override
    public void accountView(AccountViewParams accountViewParams, IAccountViewRespListener listener) {
        // Answers at once with status 1, so the script's callback still fires.
        listener.onResp(new AccountViewResp(1, "该渠道没有账号中心", null));
    }

    @Override
    public void onBackPressed() {
        // GrAPI sees the press first, and then exitApp, inherited from SDKClass, takes over. Since
        // AppActivity skips super, this path alone decides what back does.
        GrAPI.getInstance().grOnBackPressed();
        exitApp();
    }

    @Override
    public void onStart() {
        GrAPI.getInstance().grOnStart();
    }

    @Override
    public void onResume() {
        GrAPI.getInstance().grOnResume();
    }

    @Override
    public void onPause() {
        GrAPI.getInstance().grOnPause();
    }

    @Override
    public void onStop() {
        GrAPI.getInstance().grOnStop();
    }

    @Override
    public void onRestart() {
        GrAPI.getInstance().grOnRestart();
    }

    /**
     * A finishing activity means the player chose to leave the game, so the SDK exits too.
     */
    @Override
    public void onDestroy() {
        // grOnDestroy always runs. A destroy caused by a configuration change leaves isFinishing
        // false, so in that case the channel SDK is not told to exit.
        GrAPI.getInstance().grOnDestroy();
        if (getCurrentActivity().isFinishing()) {
            GrAPI.getInstance().grExit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        GrAPI.getInstance().grOnActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        GrAPI.getInstance().grOnNewIntent(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        GrAPI.getInstance().grOnSaveInstanceState(bundle);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        GrAPI.getInstance().grOnConfigurationChanged(configuration);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        GrAPI.getInstance().grOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
