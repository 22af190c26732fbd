/*
 * Keeps one process-wide instance, reached through shared(), that owns the SDKClass adapters built
 * from the sdkClass array in the config file, in file order. A request that takes an index goes to
 * the adapter at that position, so index 0 is the first name in the file. Broadcast calls and
 * lifecycle hooks loop over the list in that same order. init must run before anything else: until
 * then the list is empty and every indexed call throws.
 */
package com.cocos.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cocos.service.sdkCommon.SDKClass;
import com.cocos.service.sdkCommon.SDKInterface;
import com.cocos.service.sdkCommon.accountView.AccountViewParams;
import com.cocos.service.sdkCommon.accountView.IAccountViewRespListener;
import com.cocos.service.sdkCommon.login.ILoginRespListener;
import com.cocos.service.sdkCommon.login.LoginReq;
import com.cocos.service.sdkCommon.logout.ILogoutRespListenner;
import com.cocos.service.sdkCommon.pay.IPayRespListener;
import com.cocos.service.sdkCommon.pay.PayReq;
import com.cocos.service.sdkCommon.roleInfo.RoleInfo;
import com.cocos.service.sdkCommon.sdkInit.IInitRespListener;
import com.cocos.service.sdkCommon.sdkInit.InitParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the channel SDK classes named in assets/gameSdkConfig.json. Requests that take an index go
 * to that SDK; logout, role reports and the lifecycle hooks go to each.
 */
public class SDKWrapper implements SDKInterface {
    private static final String Tag = "SDKWrapper";
    private static final String CONFIG_FILE = "gameSdkConfig.json";
    private static SDKWrapper instance;

    private final List<SDKClass> sdkClasses = new ArrayList<>();
    private String gameSdkConfig = "";

    /**
     * Creates the instance lazily on first use; AppActivity.onCreate is the first caller shown.
     */
    public static SDKWrapper shared() {
        if (instance == null) {
            instance = new SDKWrapper();
        }
        return instance;
    }

    /**
     * Reads the config and creates each SDKClass it names, replacing those of an earlier init.
     */
    public void init(Activity activity) {
        // The list is cleared before reading, and a failure stops the loop, so only adapters built
        // before the failure stay loaded. For example, with three names where the second fails,
        // only the first is kept, and indexes 1 and 2 then throw IndexOutOfBoundsException.
        sdkClasses.clear();
        try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads the whole asset in 1024-byte chunks; read returns -1 at the end of the stream,
            // which ends the loop.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Kept as text for getGameSdkConifg. If the asset can't be opened, this keeps its
            // earlier value, which is empty on the first init.
            gameSdkConfig = out.toString(StandardCharsets.UTF_8.name());
            // Expects a top-level object whose sdkClass key is an array of fully qualified class
            // names. A missing key or a non-array value throws JSONException, which the catch
            // below logs.
            JSONArray names = new JSONObject(gameSdkConfig).getJSONArray("sdkClass");
            for (int i = 0; i < names.length(); i++) {
                // Needs an accessible no-argument constructor. A class that isn't an SDKClass
                // fails the cast with ClassCastException, and that also ends loading.
                SDKClass sdkClass = (SDKClass) Class.forName(names.getString(i)).getDeclaredConstructor().newInstance();
                // Each adapter gets applicationCreate with the app context, then init with the
                // activity, and is added to the list only after both succeed, so a failing adapter
                // never enters the list.
                sdkClass.applicationCreate(activity.getApplicationContext());
                sdkClass.init(activity);
                sdkClasses.add(sdkClass);
                Log.i(Tag, "init: " + names.getString(i));
            }
        } catch (Exception e) {
            // Every failure, from a missing asset to a bad class name, ends here without being
            // rethrown, and the app goes on with whatever loaded.
            Log.e(Tag, "init failed", e);
        }
    }

    /**
     * Returns the raw config text, or empty if it was never read.
     */
    public String getGameSdkConifg() {
        return gameSdkConfig;
    }

    /**
     * index is the adapter's position in the config's sdkClass array. An index outside the loaded
     * list throws IndexOutOfBoundsException, and the same holds for login, pay and accountView
     * below.
     */
    public void initSdk(int index, InitParams params, IInitRespListener listener) {
        sdkClasses.get(index).initSdk(params, listener);
    }

    public void login(int index, LoginReq request, ILoginRespListener listener) {
        sdkClasses.get(index).login(request, listener);
    }

    public void pay(int index, PayReq request, IPayRespListener listener) {
        sdkClasses.get(index).pay(request, listener);
    }

    public void accountView(int index, AccountViewParams params, IAccountViewRespListener listener) {
        sdkClasses.get(index).accountView(params, listener);
    }

    public void logout(ILogoutRespListenner listener) {
        // Every adapter gets the same listener, so with several adapters the script may be
        // answered once for each adapter that responds.
        sdkClasses.forEach(sdk -> sdk.logout(listener));
    }

    public void reportRoleInfo(RoleInfo info) {
        sdkClasses.forEach(sdk -> sdk.reportRoleInfo(info));
    }

    @Override
    public void onBackPressed() {
        // Runs every adapter's back handler; with GrSDKClass loaded this ends in exitApp.
        sdkClasses.forEach(SDKClass::onBackPressed);
    }

    @Override
    public void onStart() {
        sdkClasses.forEach(SDKClass::onStart);
    }

    @Override
    public void onResume() {
        sdkClasses.forEach(SDKClass::onResume);
    }

    @Override
    public void onPause() {
        sdkClasses.forEach(SDKClass::onPause);
    }

    @Override
    public void onStop() {
        sdkClasses.forEach(SDKClass::onStop);
    }

    @Override
    public void onRestart() {
        sdkClasses.forEach(SDKClass::onRestart);
    }

    @Override
    public void onDestroy() {
        sdkClasses.forEach(SDKClass::onDestroy);
    }

    @Override
    public void onLowMemory() {
        sdkClasses.forEach(SDKClass::onLowMemory);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        sdkClasses.forEach(sdk -> sdk.onActivityResult(requestCode, resultCode, intent));
    }

    @Override
    public void onNewIntent(Intent intent) {
        sdkClasses.forEach(sdk -> sdk.onNewIntent(intent));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        sdkClasses.forEach(sdk -> sdk.onSaveInstanceState(bundle));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        sdkClasses.forEach(sdk -> sdk.onConfigurationChanged(configuration));
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        sdkClasses.forEach(sdk -> sdk.onRestoreInstanceState(bundle));
    }

    @Override
    public void onTerminate() {
        sdkClasses.forEach(SDKClass::onTerminate);
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        sdkClasses.forEach(sdk -> sdk.attachBaseContext(application, context));
    }

    @Override
    public void setGLSurfaceView(GLSurfaceView gameView) {
        sdkClasses.forEach(sdk -> sdk.setGLSurfaceView(gameView));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        sdkClasses.forEach(sdk -> sdk.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    /**
     * True when any SDK consumed the key; each SDK still sees it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Using |= rather than || keeps the loop calling every adapter after one has consumed the
        // key. For example, results false, true, false give true, and all three adapters are
        // called.
        boolean consumed = false;
        for (SDKClass sdk : sdkClasses) {
            consumed |= sdk.onKeyDown(keyCode, event);
        }
        return consumed;
    }
}
