/*
 * Builds the channel splash activity with Robolectric and checks that it asks for the screen's
 * orientation, portrait by default and landscape under the land qualifier. After the splash delay
 * it must start an intent that this app resolves to AppActivity, and finish itself.
 */
package com.veltevio.aiwusdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.aiwu.sdk.activity.AiwuSdkSplashActivity;
import com.cocos.game.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The start: the launcher splash in the screen's orientation, then the game entry of this app.
 */
@RunWith(RobolectricTestRunner.class)
public class AWChannelSplashActivityTest {
    @Test
    public void splashOpensTheGameEntryAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        AWChannelSplashActivity splash = Robolectric.buildActivity(AWChannelSplashActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());

        // Advances the main looper's clock by the splash's delay so the posted onSplashFinish
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AiwuSdkSplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The intent names an action and this package instead of a class; resolveActivity checks
        // that the manifest maps that action to AppActivity.
        assertEquals("com.veltevio.sdk.third.MAIN", next.getAction());
        assertEquals(app.getPackageName(), next.getPackage());
        assertEquals(AppActivity.class.getName(),
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeScreenGivesLandscapeSplash() {
        AWChannelSplashActivity splash = Robolectric.buildActivity(AWChannelSplashActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
    }
}
