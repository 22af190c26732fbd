/*
 * Base SDK adapter that keeps the contexts it is given and offers login, pay, logout, account and
 * lifecycle hooks whose default bodies do nothing, for a subclass to override. The application
 * context and reported role info are static, so every instance shares them, while the activity
 * context belongs to each instance. init must run with an Activity before RunMainUI or exitApp,
 * because both reach the UI through that stored context.
 */
package com.cocos.service.sdkCommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cocos.service.sdkCommon.accountView.AccountViewParams;
import com.cocos.service.sdkCommon.accountView.IAccountViewRespListener;
import com.cocos.service.sdkCommon.login.LoginReq;
import com.cocos.service.sdkCommon.pay.PayReq;
import com.cocos.service.sdkCommon.roleInfo.RoleInfo;
import com.cocos.service.sdkCommon.sdkInit.IInitRespListener;
import com.cocos.service.sdkCommon.sdkInit.InitParams;

public abstract class SDKClass implements SDKInterface {
    public static final String Tag = "SDKClass";
    /**
     * Static, so all instances share one value; applicationCreate sets it only once.
     */
    private static Context applicationContext;
    private static RoleInfo gameRoleInfo;
    public static boolean isLogout = false;
    /**
     * Set by init and cast to Activity by getCurrentActivity, so it must hold an Activity for the
     * UI helpers to work.
     */
    private Context mainActivity = null;

    private Context getApplicationContext() {
        return applicationContext;
    }

    public Context getContext() {
        return mainActivity;
    }

    /**
     * The first non-null context wins; later calls, even from other instances, leave it unchanged.
     */
    public void applicationCreate(Context context) {
        if (applicationContext == null) {
            applicationContext = context;
        }
    }


    public void init(Context context) {
        this.mainActivity = context;
    }

    public void login(LoginReq request, com.cocos.service.sdkCommon.login.ILoginRespListener callback) {
    }

    public void logout(com.cocos.service.sdkCommon.logout.ILogoutRespListenner callback) {

    }


    public void pay(PayReq request, com.cocos.service.sdkCommon.pay.IPayRespListener callback) {

    }

    public void accountView(AccountViewParams accountViewParams, IAccountViewRespListener listener) {

    }

    /**
     * Only stored; because the field is static, the latest report from any instance replaces
     * earlier ones.
     */
    public void reportRoleInfo(RoleInfo info) {
        gameRoleInfo = info;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void attachBaseContext(Application application, Context context) {

    }

    @Override
    public void setGLSurfaceView(GLSurfaceView gameView) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void initSdk(InitParams params, IInitRespListener listener) {

    }

    /**
     * Returns false, reporting the key as not handled, unless a subclass overrides it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Posts to the UI thread of the Activity given to init; before init the stored activity is
     * null and this call throws.
     */
    public void RunMainUI(Runnable runnable) {
        this.getCurrentActivity().runOnUiThread(runnable);
    }

    protected void exitApp() {
        if (this.getCurrentActivity() != null) {
            AlertDialog alertDialog = (new AlertDialog.Builder(this.getCurrentActivity())).create();
            alertDialog.setMessage("您要退出游戏吗？");
            // The negative button's listener is empty, so choosing it only closes the dialog.
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "不", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "是的", new DialogInterface.OnClickListener() {
                // Finishes the activity held in mainActivity, the same object the dialog was built
                // on.
                public void onClick(DialogInterface dialog, int which) {
                    ((Activity) SDKClass.this.getContext()).finish();
                }
            });
            alertDialog.show();
        }

    }

    public Activity getCurrentActivity() {
        return (Activity) this.mainActivity;
    }
}
