/*
 * Lets LBSdkHelper decide, while the base context is being attached, whether the parent
 * Application logic runs. That decision is stored in exec. When exec is false, the later overrides
 * skip super, and the getters read from the base context instead.
 */
package com.zaltatec.open;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.cocos.service.application.SdkAppLicattion;
import com.zaltatec.sdk.LBSdkHelper;

import java.lang.reflect.Field;

public class LBApplication extends SdkAppLicattion {

    /**
     * true：执行父类中逻辑；false：交由LBSdkHelper处理
     */
    private boolean exec = true;

    @Override
    public void onCreate() {
        // With exec false, LBSdkHelper's onCreate runs only when GlobalSettings.USE_LEBIAN is set;
        // otherwise no creation logic runs at all.
        if (exec)
            super.onCreate();
        else if (GlobalSettings.USE_LEBIAN)
            LBSdkHelper.getInstance(getBaseContext()).onCreate(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // mBase is set by reflection first so that getBaseContext works while LBSdkHelper
            // inspects this application.
            Field field = ContextWrapper.class.getDeclaredField("mBase");
            field.setAccessible(true);
            field.set(this, base);
        } catch (Exception e) {
            // ignore
            e.printStackTrace();
        }

        exec = LBSdkHelper.getInstance(base).attachBaseContext(this, base);

        // ContextWrapper refuses to attach a base that is already set, so the field is reset to
        // null before super.attachBaseContext. When exec is false, super is never called and the
        // base set by reflection stays.
        if (exec) {
            try {
                Field field = ContextWrapper.class.getDeclaredField("mBase");
                field.setAccessible(true);
                field.set(this, null);

                super.attachBaseContext(base);
            } catch (Exception e) {
                // ignore
                e.printStackTrace();
            }
        }
    }

    /**
     * The lifecycle callbacks below are skipped entirely when exec is false.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (exec)
            super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        if (exec)
            super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        if (exec)
            super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        if (exec)
            super.onTrimMemory(level);
    }

    /**
     * When exec is false, these getters bypass super and ask the base context that was set by
     * reflection.
     */
    @Override
    public String getPackageName() {
        if (exec)
            return super.getPackageName();
        else
            return getBaseContext().getPackageName();
    }

    @Override
    public ClassLoader getClassLoader() {
        if (exec)
            return super.getClassLoader();
        else
            return getBaseContext().getClassLoader();
    }

    @Override
    public Resources getResources() {
        if (exec)
            return super.getResources();
        else
            return getBaseContext().getResources();
    }
}
