/*
 * Shows the Aiwu channel splash screen. When the splash ends, it starts this app's own activity
 * for the com.veltevio.sdk.third.MAIN action and closes itself. It picks landscape or portrait
 * from the current screen state.
 */
package com.veltevio.aiwusdk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.aiwu.sdk.activity.AiwuSdkSplashActivity;
import com.veltevio.sdk.util.ApplicationUtils;
import com.veltevio.sdk.util.ScreenUtils;

public class AWChannelSplashActivity extends AiwuSdkSplashActivity {
    @Override
    public void onSplashFinish() {
        Log.d("AWChannelSplashActivity", "onSplashStop");
        //闪屏结束后,跳转到游戏入口
        Intent it = new Intent();
        it.setAction("com.veltevio.sdk.third.MAIN");
        it.addCategory(Intent.CATEGORY_DEFAULT);
        // Limiting the intent to this package keeps another installed app that declares the same
        // action from being chosen.
        it.setPackage(getPackageName());
        startActivity(it);
        // Finishing here means pressing back in the game cannot return to the splash.
        finish();
    }

    @Override
    public void onRefusePrivacy() {
        //不同意隐私协议的时候处理逻辑,自己处理
    }

    @Override
    public int getSplashOrientation() {
        //横屏时返回横屏方向,否则返回竖屏方向
        Log.d("AWChannelSplashActivity", "aaa="+ ApplicationUtils.getApplication());
        return ScreenUtils.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
