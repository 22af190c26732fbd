/*
 * Hosts the game. On creation it loads the channel adapters through SDKWrapper, starts the script
 * bridge and sets up GameSdkBridge. After that, every lifecycle, result, permission, configuration
 * and key callback goes to SDKWrapper.shared(), which passes it to each loaded adapter. Most
 * overrides call super first, so the engine handles the event before any channel sees it. The
 * exceptions are onKeyDown, where an adapter may consume the key first, and onBackPressed, which
 * never calls super.
 */
package com.cocos.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cocos.lib.CocosActivity;
import com.cocos.service.SDKWrapper;
import com.cocos.service.bridge.GameSdkBridge;

/**
 * The game activity: starts the SDKs and the script bridge, and hands its lifecycle to SDKWrapper.
 */
public class AppActivity extends CocosActivity {
    private static final String Tag = "AppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(Tag, "onCreate");
        // Adapters are loaded before the script bridge starts, so requests that arrive over the
        // bridge find them in place. A failed load is only logged inside init and leaves the
        // adapter list short.
        SDKWrapper.shared().init(this);
        JsbBridgeEx.start(this);
        Log.i(Tag, "JsbBridgeEx started");
        GameSdkBridge.init();
        // Logs the names held in JsbBridgeEx.myCallbackHashMap after both setup steps, which gives
        // a quick check that the bridge wiring took effect.
        Log.i(Tag, "GameSdkBridge callbacks: " + JsbBridgeEx.myCallbackHashMap.keySet());
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKWrapper.shared().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.shared().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.shared().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.shared().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.shared().onRestart();
    }

    @Override
    protected void onDestroy() {
        // The engine tears down first. GrSDKClass then checks isFinishing to decide whether the
        // channel SDK exits as well.
        super.onDestroy();
        SDKWrapper.shared().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        SDKWrapper.shared().onLowMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.shared().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.shared().onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKWrapper.shared().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SDKWrapper.shared().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKWrapper.shared().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKWrapper.shared().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuits: when any adapter reports the key as consumed, the engine's own onKeyDown
        // is not called.
        return SDKWrapper.shared().onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * The SDK's exit dialog decides whether the activity finishes.
     */
    @Override
    public void onBackPressed() {
        // Because super is never called, back does not finish the activity on its own; whatever
        // the adapters do here is all that happens.
        SDKWrapper.shared().onBackPressed();
    }
}
