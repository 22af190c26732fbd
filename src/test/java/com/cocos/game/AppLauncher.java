/*
 * The test fails if the splash's next activity does not resolve to AppActivity. Otherwise it
 * builds AppActivity with that very intent, so anything the splash put on the intent reaches
 * onCreate.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.aiwu.sdk.activity.AiwuSdkSplashActivity;
import com.veltevio.aiwusdk.AWChannelSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: does the host's part of launching the app. Robolectric creates LBApplication from the
 * manifest; this opens the launcher splash, lets it finish, and opens the activity it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        // Sends log output to standard out, so the whole launch log shows up in the test run.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AWChannelSplashActivity.class).setup();
        // Advances the main looper's clock by the splash duration, so the splash's delayed step
        // runs without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AiwuSdkSplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The started intent may name its target only by action, so it is resolved through the
        // manifest before the class name is compared.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(next, 0);
        assertEquals(AppActivity.class.getName(), resolved.activityInfo.name);
        Robolectric.buildActivity(AppActivity.class, next).setup();
    }
}
