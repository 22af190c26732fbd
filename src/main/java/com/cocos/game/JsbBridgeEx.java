/*
 * Routes calls between script and Java over JsbBridge. start installs one callback that parses
 * each message as JSON and finds the handler that putCallback stored under the function name. It
 * runs that handler on the calling thread, or on the activity's UI thread when the message's
 * runOnUiThread field is true. sendToScript goes the other way and moves the send onto the game
 * thread when it is called from the main thread.
 */
package com.cocos.game;

import android.os.Looper;
import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.JsbBridge;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsbBridgeEx {
    private static JsbBridgeEx instance;
    private static AppActivity app;
    public static HashMap<String, MyCallback> myCallbackHashMap = new HashMap<String, MyCallback>();


    public static void start(AppActivity app)
    {
        JsbBridgeEx.app = app;
        JsbBridge.setCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String funcName, String message) {
                TestLog.Log_d("@JAVA: onScript :" + funcName + " : " + message);
                JSONObject jsonObject = null;
                // This stays false unless the field is present and true. If the field is missing,
                // getBoolean throws after jsonObject is already set, so the handler still runs, on
                // the calling thread.
                boolean runOnUiThread = false;
                try {
                    if (message.length() > 0) {
                        jsonObject = new JSONObject(message);
                        runOnUiThread = jsonObject.getBoolean("runOnUiThread");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty message, or one that is not valid JSON, leaves jsonObject null, so the
                // call is logged and dropped.
                if (jsonObject == null) {
                    TestLog.Log_e("JsbBridge onScript jsonObject null");
                    return;
                }
                if (!myCallbackHashMap.containsKey(funcName)) {
                    TestLog.Log_e("JsbBridge onScript no callback: " + funcName);
                    return;
                }
                if (jsonObject != null)
                {
                    TestLog.Log_d("@JAVA: onScript arg1111:" + jsonObject.toString());
                }
                if(runOnUiThread)
                {
                    // A final copy is needed because the anonymous Runnable cannot capture the
                    // reassigned local. The map lookup happens when the Runnable runs, not when it
                    // is posted.
                    final JSONObject finalJsonObject = jsonObject;
                    app.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myCallbackHashMap.get(funcName).onTrigger(finalJsonObject);
                        }
                    });
                }
                else{
                    myCallbackHashMap.get(funcName).onTrigger(jsonObject);
                }
            }
        });
    }

    public interface MyCallback {
        void onTrigger(JSONObject jsonObject);
    }

    /**
     * The first handler registered for a name wins; a later one with the same name is only logged.
     */
    public static void putCallback(String triggerName, MyCallback callback) {
        if(myCallbackHashMap.containsKey(triggerName))
        {
            Log.e("@JsbBridgeEx same key:", triggerName);
        }
        else {
            myCallbackHashMap.put(triggerName, callback);
        }
    }

    public static void sendToScript(final String funcName ,JSONObject jsonObj)
    {
        String message = "";
        if(jsonObj != null) {
            message = jsonObj.toString();
        }
        TestLog.Log_d("@JAVA: sendToScript:" + message);
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        TestLog.Log_d("@JAVA: isMainThread:" + isMainThread);
        // Main-thread callers hand the send to the game thread, and any other thread sends
        // directly; a null object goes out as an empty string.
        if (isMainThread) {
            final String resultStr = message;
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    JsbBridge.sendToScript(funcName, resultStr);
                }
            });
        } else {
            JsbBridge.sendToScript(funcName, message);
        }
    }
}
