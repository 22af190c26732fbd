/*
 * Robolectric tests over the activity that AppTestBase opens. They cover back presses as they
 * travel through SDKWrapper and GrSDKClass to an exit dialog, and lifecycle events after a script
 * sdkInit. The checks read the dialog shadow and the log lines that ShadowLog captures under the
 * adapter's and the channel's tags.
 */
package com.cocos.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.veltevio.aiwusdk.AiwuSdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The back key's exit dialog, and the activity's lifecycle reaching the adapter and the channel.
 */
public class AppActivityTest extends AppTestBase {

    /**
     * Sends a full down and up pair, because Android calls onBackPressed on key up after a tracked
     * key down. The dialog is then read as ShadowAlertDialog's latest.
     */
    private AlertDialog pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void backAsksBeforeLeaving() {
        AlertDialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        // Idling the main looper runs the click handling that was posted, before the checks below;
        // choosing negative must leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Only finishing is checked: destroying it after sdkInit would end the process.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesAdapterAndChannel() {
        // The script's sdkInit runs first so the channel SDK is initialised before the pause and
        // resume are driven.
        script("sdkInit", "{}");
        controller.pause().resume();
        assertTrue(logged("-guopan-", "sdk onPause"));
        assertTrue(logged("-guopan-", "sdk onResume"));
        assertTrue(logged("AiwuSDK", "onPause " + activity));
        // The channel SDK must hold this very activity instance.
        assertSame(activity, AiwuSdk.getInstance().getActivity());
    }
}
