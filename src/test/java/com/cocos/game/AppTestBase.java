/*
 * Base for app tests. Before each test it installs a JsbBridge script listener that records every
 * name and message pair in sentToScript, then builds and sets up AppActivity. Tests send script
 * calls into Java with script(), read replies with sent(), open a started ProxyActivity with
 * openProxy() and search ShadowLog by tag with logged().
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cocos.lib.JsbBridge;
import com.veltevio.sdk.view.ProxyActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the game activity as the app does and plays the script's side of the bridge: what Java
 * sends to script is kept by name.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;
    protected final List<String[]> sentToScript = new ArrayList<>();

    @Before
    public void openGame() {
        // Installed before setup, so messages sent during onCreate are recorded too.
        JsbBridge.setScriptListener((name, message) -> sentToScript.add(new String[]{name, message}));
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    protected void script(String name, String message) {
        JsbBridge.callByScript(name, message);
    }

    /**
     * The last message sent to script under this name, or null when none was.
     */
    protected JSONObject sent(String name) throws JSONException {
        // Walks from newest to oldest, so when a name was sent twice, the second message is the
        // one returned.
        for (int i = sentToScript.size() - 1; i >= 0; i--) {
            if (sentToScript.get(i)[0].equals(name)) {
                // Throws JSONException if the stored message is not a JSON object.
                return new JSONObject(sentToScript.get(i)[1]);
            }
        }
        return null;
    }

    /**
     * Opens the ProxyActivity that a channel login started, which runs the login.
     */
    protected void openProxy() {
        // Takes the next intent the game activity started, which the test expects to be the
        // login's ProxyActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(ProxyActivity.class, intent).setup();
    }

    /**
     * Matches a substring of any message under the tag, so a check passes whatever extra text the
     * line carries.
     */
    protected static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
