/*
 * Maps the game-facing bridge API onto the Aiwu channel SDK through a lazily created singleton.
 * initSdk registers one logout listener and reports init at once. login runs the channel login
 * inside a ProxyActivity, parses the returned JSON into user info and passes that activity's
 * results back to the channel. Payment, role reports, logout and lifecycle hooks become the
 * matching AiwuSDK calls, while certification requests use the base defaults. Outcomes return
 * through the notify helpers, with 0 for init and pay success.
 */
package com.veltevio.aiwusdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.aiwu.sdk.admin.AiwuSDK;
import com.aiwu.sdk.httplister.LoginListener;
import com.aiwu.sdk.httplister.LogoutListener;
import com.aiwu.sdk.httplister.PayListener;
import com.aiwu.sdk.model.RoleUserInfo;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.IGPOpenCertWindowObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPQueryCertInfoObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;
import com.veltevio.sdk.bridge.IBridgeApi;
import com.veltevio.sdk.util.ManifestUtils;
import com.veltevio.sdk.view.ProxyActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AiwuSdk extends IBridgeApi {

	private static final String TAG = "AiwuSdk";
	private static AiwuSdk instance;

	/**
	 * Null is checked both outside and inside the class lock, so concurrent first calls still
	 * build one instance and later calls skip the lock.
	 */
	public static AiwuSdk getInstance() {
		if (instance == null) {
			synchronized (AiwuSdk.class) {
				if (instance == null) {
					instance = new AiwuSdk();
				}
			}
		}
		return instance;
	}

	/**
	 * Bundle.getInt yields 0 when gp_pid is absent, and a null bundle leaves the field as it was.
	 */
	private AiwuSdk(){
		Bundle metaDataBundle = ManifestUtils.getManifestMetaData();
		if (metaDataBundle != null) {
			gp_pid = metaDataBundle.getInt("gp_pid");
		}
	}

	@Override
	public void initSdk(Context context, String g_gpid, String g_appid, IGPSDKInitObsv obsv) {
		// This listener serves every later logout. All three outcomes destroy the float ball and
		// report logout success to the game.
		AiwuSDK.SetLogoutListener(new LogoutListener(){
			@Override
			public void Success(int code, String msg) {
				Log.i(TAG,"logout succ : "+code+","+msg);
				AiwuSDK.FloatBallDestroy();
				notifySDKLogoutSuccess();
			}

			@Override
			public void Failure(String msg) {
				Log.i(TAG,"logout Failure : "+msg);
				AiwuSDK.FloatBallDestroy();
				notifySDKLogoutSuccess();
			}

			@Override
			public void Error(Exception e) {
				e.printStackTrace();
				AiwuSDK.FloatBallDestroy();
				notifySDKLogoutSuccess();
			}
		});
		// Init result 0 is sent at once, without waiting for any channel callback.
		notifyGuopanInitObsv(obsv, 0);
	}

	@Override
	public void login(final Activity context, final IGPUserObsv obsv) {
		// 使用ProxyActivity承载渠道登录
		ProxyActivity.startActivityForMission(context, new ProxyActivity.ActivityRunnable() {
					@Override
					public void run(final Activity activity) {
						AiwuSDK.Login(activity, new LoginListener(){
							@Override
							public void Success(int statusCode, String msg) {
								Log.i(TAG,"loginSucc : "+msg);
								// The proxy closes before parsing, and passing true schedules the
								// float ball to come back.
								finishProxyActivity(activity,true);
								try {
									// msg must be JSON holding AccountId and Token. A missing key
									// or bad JSON throws JSONException and ends in user result 1
									// instead of a login.
									JSONObject obj = new JSONObject(msg);
									String userName = obj.getString("AccountId");
									String token = obj.getString("Token");
									//AccountId同时作为uid和用户名
									put3rdUserInfoInMap_simulateLogin(userName,userName,token,obsv);
								} catch (JSONException e) {
									e.printStackTrace();
									notifyGuopanUserObsv(obsv, 1);
								}
							}

							@Override
							public void Failure(String msg) {
								Log.i(TAG,"Failure : "+msg);
								finishProxyActivity(activity,false);
								notifyGuopanUserObsv(obsv,1);
							}

							@Override
							public void Error(Exception e) {
								Log.i(TAG,"Error : "+e.getMessage());
								e.printStackTrace();
								finishProxyActivity(activity,false);
								notifyGuopanUserObsv(obsv,1);
							}
						});
					}
				},
				new ProxyActivity.IActivityResultObserver() {
					@Override
					public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
						Log.i(TAG,"onActivityResult");
						AiwuSDK.onActivityResult(requestCode, resultCode, data);
					}
				}, false);
	}

	/**
	 * The float ball is shown again 3000 ms later on whatever getActivity returns then, not on the
	 * proxy just closed. Any exception in these steps is logged and swallowed so the login
	 * callback continues.
	 */
	public void finishProxyActivity(Activity activity,boolean showFloatBall) {
		try {
			AiwuSDK.FloatBallDestroy();
			activity.finish();
			if (showFloatBall){
				sHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
                        Log.d(TAG,"展示渠道悬浮窗："+getActivity());
						AiwuSDK.FloatBallShow(getActivity());
					}
				}, 3000);
			}
		}catch (Exception e){
			e.printStackTrace();
			Log.d(TAG,"渠道悬浮窗关闭或启动失败");
		}
	}

	@Override
	public void reLogin(Context context, IGPUserObsv obsv) {
		// Logout runs first so the channel session is cleared before the new login starts.
		logout();
		login(context, obsv);
	}


	@Override
	public void buy(final GPSDKGamePayment gamePayment, final IGPPayObsv obsv) {
		// The payment's role and server fields are copied into the channel's role object and are
		// also passed as flat arguments.
		RoleUserInfo mInfo = new RoleUserInfo();
		mInfo.setRoleId(gamePayment.mPlayerId);
		mInfo.setRoleName(gamePayment.mPlayerNickName);
		mInfo.setServerId(gamePayment.mServerId);
		mInfo.setServerName(gamePayment.mServerName);
		// The amount goes through getPayMoneyInYuan, and the serial number and item fields pass
		// through unchanged.
		AiwuSDK.OrderPay(getActivity(), getPayMoneyInYuan(gamePayment), gamePayment.mSerialNumber, gamePayment.mItemName, gamePayment.mItemId, gamePayment.mPlayerId, gamePayment.mServerId, mInfo,
                new PayListener() {
					@Override
					public void PayWarning(String msg) {
						Log.i(TAG,"PayWarning : "+msg);
					}

			@Override
			public void PaySuccess(String msg) {
				Log.i(TAG,"PaySuccess : "+msg);
				notifyGuopanPayObsv(obsv, 0);
			}

			@Override
			public void PayFailure(String msg) {
				Log.i(TAG,"PayFailure : "+msg);
				// Every channel payment failure maps to the single result code 1000.
				notifyGuopanPayObsv(obsv, 1000);
			}
		});
	}

	@Override
	public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
		// The base class handles the report first, then the channel report follows.
		super.uploadPlayerInfo(playerInfo, obsv);
		// timeStart stays 0 for every other report type.
		long timeStart = 0;
		//上报类型为102时记录当前时间
		if (playerInfo.mType == 102){
			timeStart = System.currentTimeMillis();
		}
        // The balance, as a string, fills three separate slots, and the fifth argument is always
        // 0.
        AiwuSDK.ReportRole(getActivity(), playerInfo.mPlayerId, playerInfo.mPlayerNickName, timeStart, 0, playerInfo.mGameLevel, playerInfo.mServerId, playerInfo.mServerName, String.valueOf(playerInfo.mBalance), String.valueOf(playerInfo.mBalance), String.valueOf(playerInfo.mBalance), playerInfo.mGameVipLevel);
	}

	@Override
	public void queryCertInfo(IGPQueryCertInfoObsv obsv) {
		// There is no channel certification lookup, so the base default answer is returned.
		notifyDefaultQueryCerInfoObsv(obsv);
	}

	@Override
	public void openCertWindow(IGPOpenCertWindowObsv obsv) {
		notifyDefaultOpenCertWindowObsv(obsv);
	}

	@Override
	public void logout() {
		super.logout();
		// The channel's logout result arrives through the listener registered in initSdk.
		AiwuSDK.Logout(getActivity());
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		// Each lifecycle hook runs the base handling before giving the activity to the channel
		// SDK.
		AiwuSDK.onResume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		AiwuSDK.onPause(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		AiwuSDK.onDestroy(activity);
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// Only the base handling runs here. Channel results during login reach AiwuSDK through the
		// proxy observer instead.
		super.onActivityResult(activity, requestCode, resultCode, data);
	}
}
