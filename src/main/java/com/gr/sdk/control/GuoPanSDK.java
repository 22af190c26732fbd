/*
 * Adapts the channel SDK behind IGPApi to the BaseSDK lifecycle that GrSDK drives, and reports
 * each outcome back through GrSDK's onResult, onLoginResult or onLogout. getParams must run before
 * init, because the callback that init starts passes the stored appId and appKey to initSdk. The
 * IGPApi handle arrives asynchronously from GPApiFactory and is kept in mIGPApi. gpInit, login,
 * pay, exit and submitExtraData each check that handle for null before calling into it. A login
 * guard flag stays set from the start of login until the channel login fails, the handle is
 * missing, or getTokenSuccess clears it.
 */
package com.gr.sdk.control;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.veltevio.sdk.access.Callback;
import com.veltevio.sdk.access.GPApiFactory;
import com.veltevio.sdk.access.GPExitResult;
import com.veltevio.sdk.access.GPPayResult;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKInitResult;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.GPUploadPlayerInfoResult;
import com.veltevio.sdk.access.GPUserResult;
import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdk.access.IGPExitObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPSDKInnerEventObserver;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;
import com.solsavio.sdk.bean.GrBaseInfo;
import com.solsavio.sdk.bean.GrPayParams;
import com.solsavio.sdk.bean.GrSDKParams;
import com.solsavio.sdk.bean.GrUserExtraData;
import com.solsavio.sdk.common.GrSDK;
import com.solsavio.sdk.interfaces.GRActivityCallback;
import com.solsavio.sdk.utils.DialogHelper;
import com.solsavio.sdk.utils.Util;
import com.gr.sdk.BaseSDK;
import com.gr.sdk.util.MLogUtil;

import org.json.JSONObject;

public class GuoPanSDK extends BaseSDK implements GRActivityCallback {

    private static GuoPanSDK mInstance;

    /**
     * Assigned only in the GPApiFactory callback started by init, so it is null until that
     * callback has fired.
     */
    private IGPApi mIGPApi;

    private int mOrientation;

    /**
     * Channel id from the SOLSAVIO_CHANNELID param; getThirdToken sends it as the platflag string,
     * so an id of 12 becomes "platflag":"12".
     */
    private int mChannelId;

    /**
     * Credentials read in getParams and later handed to initSdk; they keep their default null if
     * getParams has not run before the init callback fires.
     */
    private String appId;

    private String appKey;

    private GuoPanSDK() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor makes this the only way to obtain one.
     */
    public static GuoPanSDK getInstance() {
        if (mInstance == null) {
            mInstance = new GuoPanSDK();
        }
        return mInstance;
    }

    /**
     * Copies channel configuration out of the GrSDK params into fields that the later calls read.
     */
    @Override
    protected void getParams(GrSDKParams params) {
        MLogUtil.d("sdk getParams");
        mOrientation = params.getInt("SCREEN_ORIENTATION");
        mChannelId = params.getInt("SOLSAVIO_CHANNELID");
        appId = params.getString("guopan_app_id");
        appKey = params.getString("guopan_app_key");
        MLogUtil.d("getParams--mScreen_orientation : " + mOrientation);
    }

    /**
     * Registers this object for activity callbacks, then requests the API asynchronously. init
     * itself reports no result; success or failure is reported from gpInit once onCallBack
     * delivers the handle.
     */
    @Override
    protected void init() {
        MLogUtil.d("sdk init");
        GrSDK.getInstance().setActivityCallback(this);
        GPApiFactory.getGPApiForMarshmellow(GrSDK.getInstance().getContext(), new Callback() {
            @Override
            public void onCallBack(IGPApi iGpApi) {
                MLogUtil.d("sdk init onCallBack");
                // The field is stored before gpInit runs, because gpInit reads the field rather
                // than the callback argument.
                mIGPApi = iGpApi;
                gpInit();
            }
        });
    }

    /**
     * Starts channel initialization and installs the inner event observer. A null handle from the
     * factory is reported with code 2, the same code used when initSdk fails.
     */
    private void gpInit() {
        if (mIGPApi != null) {
            mIGPApi.initSdk(GrSDK.getInstance().getContext(), appId, appKey, new IGPSDKInitObsv() {
                @Override
                public void onInitFinish(GPSDKInitResult sdkInitResult) {
                    MLogUtil.d("onInitFinish: " + sdkInitResult.mInitErrCode);
                    // Only error code 0 moves state to StateInited; any other code leaves state
                    // unchanged and reports code 2.
                    if (sdkInitResult.mInitErrCode == 0) {
                        state = SDKState.StateInited;
                        GrSDK.getInstance().onResult(1, "init success");
                    } else {
                        GrSDK.getInstance().onResult(2, "init fail");
                    }
                }
            });
            // The observer is installed straight after initSdk is called, without waiting for
            // onInitFinish. A logout raised inside the channel SDK is then passed on to
            // GrSDK.onLogout.
            mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                @Override
                public void onSdkLogout() {
                    MLogUtil.d("onSdkLogout");
                    GrSDK.getInstance().onLogout();
                }

                @Override
                public void onSdkSwitchAccount() {

                }
            });
        } else {
            MLogUtil.e("init mIGPApi == null");
            GrSDK.getInstance().onResult(2, "mIGPApi == null");
        }
    }

    /**
     * Hides the progress dialog that login showed on channel success and releases the login guard,
     * so a later login call can run again.
     */
    @Override
    protected void getTokenSuccess(String token) {
        DialogHelper.hideProgressDialog();
        isLoggingIn = false;
    }

    /**
     * Stops overlapping login attempts: login sets it, and it is cleared on channel failure, when
     * mIGPApi is null, or in getTokenSuccess.
     */
    private boolean isLoggingIn = false;

    /**
     * Builds the JSON string that login passes to GrSDK.onLoginResult. The channel user id goes
     * under openid2 while openid is empty, sessionid carries the channel token, and device, agent
     * and site ids come from Util and GrBaseInfo. If a put throws, the partly filled object is
     * still serialized and returned.
     */
    public String getThirdToken(String openid, String sessionid, String accessToken) {
        JSONObject object = new JSONObject();
        try {
            object.put("openid", "");
            object.put("openid2", openid);
            object.put("platflag", String.valueOf(mChannelId));
            object.put("uuid", Util.getDeviceParams());
            object.put("agent_id", GrBaseInfo.getInstance().getAgentId());
            object.put("site_id", GrBaseInfo.getInstance().getSiteId());
            object.put("sessionid", sessionid);
            object.put("channelKey", "Guopansdk");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    protected void login() {
        // A second call while a login is pending only logs and returns, so no second channel login
        // window is opened.
        if (isLoggingIn) {
            MLogUtil.d("isLoggingIn");
            return;
        }
        isLoggingIn = true;
        MLogUtil.d("sdk login");
        if (mIGPApi != null) {
            mIGPApi.login(GrSDK.getInstance().getContext(), new IGPUserObsv() {
                @Override
                public void onFinish(GPUserResult gpUserResult) {
                    // On error code 0 the guard stays set and a progress dialog stays up until
                    // getTokenSuccess runs. Any other code clears the guard and reports code 7.
                    if (gpUserResult.mErrCode == 0) {
                        MLogUtil.d("login onFinish success");//登录成功
                        DialogHelper.showProgressDialog(GrSDK.getInstance().getContext(), "正在连接游戏，请稍后...");
                        // The channel's login uin and token become openid2 and sessionid in the
                        // payload; the third argument is passed as an empty string.
                        String token = getThirdToken(mIGPApi.getLoginUin(),
                                mIGPApi.getLoginToken(), "");
                        GrSDK.getInstance().onLoginResult(token, GrSDK.getInstance().getContext());
                    } else {
                        isLoggingIn = false;
                        MLogUtil.e("login onFinish fail：" + gpUserResult.mErrCode);
                        GrSDK.getInstance().onResult(7, "login onFinish fail");
                    }
                }
            });
        } else {
            // The guard is cleared here too; otherwise a missing handle would leave it set and
            // block every later login.
            isLoggingIn = false;
            MLogUtil.e("login mIGPApi == null");
            GrSDK.getInstance().onResult(7, "login mIGPApi == null");
        }
    }

    /**
     * Maps GrPayParams onto a GPSDKGamePayment and starts the purchase. The result arrives
     * asynchronously as code 10 when mErrCode is 0 and as code 11 otherwise.
     */
    @Override
    protected void pay(GrPayParams params) {
        MLogUtil.d("sdk pay");
        GPSDKGamePayment gpsdkGamePayment = new GPSDKGamePayment();
        gpsdkGamePayment.mItemName = params.getProductName();
        gpsdkGamePayment.mPaymentDes = params.getProductDesc();
        gpsdkGamePayment.mItemPrice = params.getPrice();
        // The original price is set equal to the price, and the count is fixed at one item per
        // order.
        gpsdkGamePayment.mItemOrigPrice = params.getPrice();
        gpsdkGamePayment.mItemId = params.getProductId();
        gpsdkGamePayment.mItemCount = 1;
        // The game's order id is carried as the channel's serial number.
        gpsdkGamePayment.mSerialNumber = params.getOrderID();
        gpsdkGamePayment.mCurrentActivity = GrSDK.getInstance().getContext();
        gpsdkGamePayment.mPlayerId = params.getRoleId();
        gpsdkGamePayment.mPlayerNickName = params.getRoleName();
        gpsdkGamePayment.mServerId = params.getServerId();
        gpsdkGamePayment.mServerName = params.getServerName();
        gpsdkGamePayment.mRate = params.getCoinNum();

        if (mIGPApi != null) {
            MLogUtil.d("sdk pay buy");
            mIGPApi.buy(gpsdkGamePayment, new IGPPayObsv() {
                @Override
                public void onPayFinish(GPPayResult gpPayResult) {
                    if (gpPayResult.mErrCode == 0) {//支付成功
                        MLogUtil.d("pay onSuccess");
                        GrSDK.getInstance().onResult(10, "pay success");
                    } else {//支付失败
                        MLogUtil.e("pay onFailure, resultCode: " + gpPayResult.mErrCode);
                        GrSDK.getInstance().onResult(11, "pay fail");
                    }
                }
            });
        } else {
            MLogUtil.e("pay mIGPApi == null");
            // With no handle the purchase is never started, and code 7 is reported instead of a
            // pay result.
            GrSDK.getInstance().onResult(7, "pay mIGPApi == null");
        }
    }

    /**
     * Only notifies GrSDK of the logout; the channel API is not called.
     */
    @Override
    protected void logout() {
        MLogUtil.d("sdk logout");
        GrSDK.getInstance().onLogout();
    }

    /**
     * Hands the exit prompt to the channel. The process ends through System.exit(0) only when
     * mResultCode is 1; any other result leaves the app running, and a null handle only logs.
     */
    @Override
    protected void exit() {
        MLogUtil.d("sdk exit");
        if (mIGPApi != null) {
            mIGPApi.exit(new IGPExitObsv() {
                @Override
                public void onExitFinish(GPExitResult gpExitResult) {
                    MLogUtil.d("exit onExitFinish: " + gpExitResult.mResultCode);
                    if (gpExitResult.mResultCode == 1) {
                        System.exit(0);
                    }
                }
            });
        } else {
            MLogUtil.e("exit mIGPApi == null");
        }
    }

    /**
     * Translates GrSDK data types into channel player-info types before uploading: 2 becomes 102,
     * 3 becomes 100, 4 becomes 101 and 5 becomes 103, matching the inline labels. The upload
     * result is only logged.
     */
    @Override
    protected void submitExtraData(GrUserExtraData data) {
        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        if (data.getDataType() == 2) {
            //进入
            playerInfo.mType = 102;
        } else if (data.getDataType() == 3) {
            //创角
            playerInfo.mType = 100;
        } else if (data.getDataType() == 4) {
            //等级提升
            playerInfo.mType = 101;
        } else if (data.getDataType() == 5) {
            //退出
            playerInfo.mType = 103;
        } else {
            // Any other data type returns here, before the log line and without an upload.
            return;
        }

        MLogUtil.d("sdk submitExtraData: " + data.getDataType());
        playerInfo.mGameLevel = data.getRoleLevel();
        playerInfo.mPlayerId = data.getRoleID();
        playerInfo.mPlayerNickName = data.getRoleName();
        playerInfo.mServerId = data.getServerID();
        playerInfo.mServerName = data.getServerName();

        if (mIGPApi != null) {
            mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
                @Override
                public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                    if (gpUploadPlayerInfoResult.mResultCode == 0) {
                        //上报成功
                        MLogUtil.d("submitExtraData onUploadFinish GPSDKUploadSuccess");
                    } else {
                        //上报失败
                        MLogUtil.e("submitExtraData onUploadFinish GPSDKUploadFail");
                    }
                }
            });
        } else {
            MLogUtil.e("submitExtraData mIGPApi == null");
        }
    }

    /**
     * The activity callbacks registered in init only log and pass nothing on to the channel API.
     */
    @Override
    public void onStart() {
        MLogUtil.d("sdk onStart");
    }

    @Override
    public void onPause() {
        MLogUtil.d("sdk onPause");
    }

    @Override
    public void onResume() {
        MLogUtil.d("sdk onResume");
    }

    @Override
    public void onNewIntent(Intent intent) {
        MLogUtil.d("sdk onNewIntent");
    }

    @Override
    public void onStop() {
        MLogUtil.d("sdk onStop");
    }

    @Override
    public void onDestroy() {
        MLogUtil.d("sdk onDestroy");
    }

    @Override
    public void onRestart() {
        MLogUtil.d("sdk onRestart");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MLogUtil.d("sdk onConfigurationChanged");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        MLogUtil.d("sdk onSaveInstanceState");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MLogUtil.d("sdk onActivityResult");
    }

    @Override
    public void onCreate(Bundle bundle) {
        MLogUtil.d("sdk onCreate:" + bundle);
    }

    @Override
    public void onBackPressed() {
        MLogUtil.d("sdk onBackPressed");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MLogUtil.d("sdk onRequestPermissionsResult");
    }
}
