/*
 * Each td method only logs its argument under the GameTdBridge tag and returns a fixed "start ...
 * by android" text naming itself. None of them calls an SDK or sends anything back to script.
 * jsBridgeEvalString is the same reflective helper as in GameSdkBridge, but with the
 * window.GameTdBridge. prefix.
 */
package com.cocos.service.bridge;

import com.cocos.service.utils.utils.DxLog;

public class GameTdBridge {
    private static final String Tag = "GameTdBridge";
    private static final String jsPath = "window.GameTdBridge.";

    /**
     * Any exception from loading com.dx.JsBridge, finding its method or invoking it is printed and
     * swallowed, so callers never see a failure.
     */
    private static void jsBridgeEvalString(String methodName, String methodArg){
        try{
            ClassLoader loader = GameTdBridge.class.getClassLoader();
            Class cls = loader.loadClass("com.dx.JsBridge");
            java.lang.reflect.Method method = cls.getDeclaredMethod("jsBridgeEvalString", String.class, String.class);
            method.invoke(cls,jsPath + methodName,methodArg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Records nothing beyond the log line, and the returned text is the same on every call.
     */
    public static String tdAccount(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdAccount by android";
    }

    public static String tdAccountLevelUp(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdAccountLevelUp by android";
    }

    public static String tdChargeRequest(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdChargeRequest by android";
    }

    public static String tdChargeSuccess(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdChargeSuccess by android";
    }

    public static String tdReward(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdReward by android";
    }

    public static String tdPurchase(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdPurchase by android";
    }

    public static String tdUse(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdUse by android";
    }

    public static String tdMissionBegin(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdMissionBegin by android";
    }

    public static String tdMissionCompleted(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdMissionCompleted by android";
    }

    public static String tdMissionFailed(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdMissionFailed by android";
    }

    public static String tdEvent(String arg)
    {
        DxLog.d(Tag, arg);
        return "start tdEvent by android";
    }

}
