/*
 * Stand-in for the Aiwu channel SDK's splash (a sign-in and pay service, not rebuilt here): a plain
 * solid-colour screen in the orientation the game asks for, which ends after a short delay.
 */
package com.aiwu.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class AiwuSdkSplashActivity extends Activity {
    public static final long SPLASH_MILLIS = 1500;

    public abstract void onSplashFinish();

    public abstract void onRefusePrivacy();

    public abstract int getSplashOrientation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getSplashOrientation());
        View splash = new View(this);
        splash.setBackgroundColor(Color.rgb(230, 120, 30));
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashFinish, SPLASH_MILLIS);
    }
}
