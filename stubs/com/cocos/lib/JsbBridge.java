/*
 * Stand-in for the Cocos engine's script bridge. The Java side (setCallback, sendToScript) is what
 * the game calls; the script side (callByScript, setScriptListener) lets a host or a test play the
 * script: callByScript hands a message to the Java callback as the engine does, and the script
 * listener receives what Java sends to script.
 */
package com.cocos.lib;

import android.util.Log;

public class JsbBridge {
    private static final String TAG = "JsbBridge";
    private static ICallback callback;
    private static ICallback scriptListener;

    public interface ICallback {
        void onScript(String arg0, String arg1);
    }

    public static void setCallback(ICallback cb) {
        callback = cb;
    }

    public static void sendToScript(String arg0, String arg1) {
        Log.d(TAG, "to script: " + arg0 + " " + arg1);
        // Cocos hands this message to the script side; here, with no listener set, it is only
        // logged and then dropped.
        if (scriptListener != null) {
            scriptListener.onScript(arg0, arg1);
        }
    }

    public static void callByScript(String arg0, String arg1) {
        Log.d(TAG, "from script: " + arg0 + " " + arg1);
        if (callback != null) {
            callback.onScript(arg0, arg1);
        }
    }

    public static void setScriptListener(ICallback listener) {
        scriptListener = listener;
    }
}
