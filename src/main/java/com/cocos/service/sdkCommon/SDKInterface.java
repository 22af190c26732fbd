/*
 * Lists the activity and application callbacks that SDKWrapper implements and forwards by the same
 * name to each adapter in its list.
 */
package com.cocos.service.sdkCommon;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The activity and application hooks that SDKWrapper hands to each channel SDK.
 */
public interface SDKInterface {
    void onBackPressed();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    void onLowMemory();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onNewIntent(Intent intent);

    void onSaveInstanceState(Bundle bundle);

    void onConfigurationChanged(Configuration configuration);

    void onRestoreInstanceState(Bundle bundle);

    void onTerminate();

    void attachBaseContext(Application application, Context context);

    void setGLSurfaceView(GLSurfaceView gameView);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * The only hook that returns a value: true means the key was consumed. SDKWrapper ORs the
     * results across adapters, and AppActivity skips the engine's handling when the result is
     * true.
     */
    boolean onKeyDown(int keyCode, KeyEvent event);
}
