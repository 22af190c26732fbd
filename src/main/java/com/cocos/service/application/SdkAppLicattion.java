/*
 * An Application subclass that passes attachBaseContext, onCreate and onConfigurationChanged on to
 * an SDK singleton, each time after the base class has handled the step. In onCreate it also calls
 * setPrivacyChecked on a second SDK and then logs.
 */
package com.cocos.service.application;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.solsavio.sdk.GrAPI;
import com.gr.sdk.GuoPanApplication;
import com.zaltatec.sdk.LebianSdk;

public class SdkAppLicattion extends GuoPanApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        //高锐sdk初始化
        GrAPI.getInstance().grOnAppCreate(this);

        LebianSdk.setPrivacyChecked(this);
        Log.i("SdkAppLicattion","onCreate: SdkAppLicattion");
    }

    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        GrAPI.getInstance().grOnAppAttachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        GrAPI.getInstance().grOnAppConfigurationChanged(this, newConfig);
    }

}
