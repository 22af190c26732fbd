/*
 * Connects script-side SDK requests to SDKWrapper. init registers six JsbBridgeEx handlers, each
 * passing the received JSON as text to a method here, which builds a request, calls the matching
 * SDKWrapper operation and returns at once. For init, login, logout, pay and the account view, the
 * listener later sends the response to script through JsbBridgeEx.sendToScript. It uses the
 * request name with Cb appended, so sdkPay is answered as sdkPayCb. Role reports get no reply.
 */
package com.cocos.service.bridge;

import com.cocos.service.SDKWrapper;
import com.cocos.service.sdkCommon.accountView.AccountViewParams;
import com.cocos.service.sdkCommon.accountView.AccountViewResp;
import com.cocos.service.sdkCommon.accountView.IAccountViewRespListener;
import com.cocos.service.sdkCommon.login.ILoginRespListener;
import com.cocos.service.sdkCommon.login.LoginReq;
import com.cocos.service.sdkCommon.login.LoginResp;
import com.cocos.service.sdkCommon.logout.ILogoutRespListenner;
import com.cocos.service.sdkCommon.logout.LogoutResp;
import com.cocos.service.sdkCommon.pay.IPayRespListener;
import com.cocos.service.sdkCommon.pay.PayReq;
import com.cocos.service.sdkCommon.pay.PayResp;
import com.cocos.service.sdkCommon.roleInfo.RoleInfo;
import com.cocos.service.sdkCommon.sdkInit.IInitRespListener;
import com.cocos.service.sdkCommon.sdkInit.InitParams;
import com.cocos.service.sdkCommon.sdkInit.InitRespParams;
import com.cocos.service.utils.utils.DxLog;
import com.cocos.game.JsbBridgeEx;

public class GameSdkBridge {
    private static final String Tag = "GameSdkBridge";
    /**
     * jsBridgeEvalString puts this prefix before the method name, which places the call under
     * window.GameSdkBridge on the script side.
     */
    private static final String jsPath = "window.GameSdkBridge.";

    /**
     * Call this once. JsbBridgeEx.putCallback receives these names, and each handler gets the
     * JSON object serialized as a string. The string results of login, logout, pay and
     * reportRoleInfo are discarded by these lambdas.
     */
    public static void init() {
        JsbBridgeEx.putCallback("sdkInit", object -> {
            sdkInit(object.toString());
        });
        JsbBridgeEx.putCallback("sdkLogin", object -> {
            login(object.toString());
        });
        JsbBridgeEx.putCallback("sdkLogout", object -> {
            logout(object.toString());
        });
        JsbBridgeEx.putCallback("sdkPay", object -> {
            pay(object.toString());
        });
        JsbBridgeEx.putCallback("sdkReportInfo", object -> {
            reportRoleInfo(object.toString());
        });
        JsbBridgeEx.putCallback("sdkAccountView", object -> {
            accountView(object.toString());
        });
    }

    /**
     * Loads com.dx.JsBridge by reflection and invokes its jsBridgeEvalString with jsPath plus
     * methodName and the argument. Any exception, including a missing class or method, is printed
     * and swallowed.
     */
    private static void jsBridgeEvalString(String methodName, String methodArg){
        try{
            ClassLoader loader = GameSdkBridge.class.getClassLoader();
            Class cls = loader.loadClass("com.dx.JsBridge");
            java.lang.reflect.Method method = cls.getDeclaredMethod("jsBridgeEvalString", String.class, String.class);
            method.invoke(cls,jsPath + methodName,methodArg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The raw JSON text goes into InitParams unparsed. The result reaches script only as
     * sdkInitCb, whenever the listener fires.
     */
    public static void sdkInit(String arg)
    {
        InitParams initParams = new InitParams();
        initParams.setArgs(arg);
        SDKWrapper.shared().initSdk(
                0,
                initParams,
                new IInitRespListener() {
                            @Override
                            public void onResp(InitRespParams initRespParams) {
                                DxLog.d(Tag,"==>initCb:" + initRespParams.toString());
                                JsbBridgeEx.sendToScript("sdkInitCb",initRespParams);
                            }
                    });
    }

    /**
     * The returned text is fixed and is produced before the SDK answers; the login result arrives
     * later as sdkLoginCb.
     */
    public static String login(String props)
    {
        DxLog.d(Tag, "Login:" + props);
        LoginReq loginReq = new LoginReq();
        loginReq.setArgs(props);

        SDKWrapper.shared().login(0, loginReq, new ILoginRespListener() {
                            @Override
                            public void onResp(LoginResp loginResp) {
                                DxLog.d(Tag,"==>loginCb:" + loginResp.toString());
                                JsbBridgeEx.sendToScript("sdkLoginCb",loginResp);
                            }
                    });

        return "start login by android";
    }

    /**
     * If the text cannot be parsed, fromJSONString returns null, so this method returns the error
     * text and skips the report. Script gets no reply in either case.
     */
    public static String reportRoleInfo(String roleInfoJson)
    {
        DxLog.d(Tag, "==>reportRoleInfo:" + roleInfoJson);
        RoleInfo roleInfo = RoleInfo.fromJSONString(roleInfoJson);
        if (roleInfo == null)
        {
            return "提交角色信息有误";
        }

        SDKWrapper.shared().reportRoleInfo(roleInfo);

        return "start commitRoleInfo by android";
    }

    /**
     * The argument is ignored. logout takes only a listener, whose response goes to script as
     * sdkLogoutCb.
     */
    public static String logout(String arg)
    {
        DxLog.d(Tag, "logout");
        SDKWrapper.shared().logout(new ILogoutRespListenner(){
            @Override
            public void onResp(LogoutResp logoutResp) {
                DxLog.d(Tag,"==>callLogoutCallback:" + logoutResp.toString());
                JsbBridgeEx.sendToScript("sdkLogoutCb",logoutResp);
            }
        });

        return "start logout by android";
    }

    /**
     * A payload that does not parse returns the error text without calling the SDK, so no sdkPayCb
     * is sent for that request.
     */
    public static String pay(String arg)
    {
        DxLog.d(Tag, arg);

        PayReq payReq = PayReq.fromJSONString(arg);
        if (payReq == null)
        {
            return "支付传参有误";
        }

        SDKWrapper.shared().pay(0, payReq, new IPayRespListener(){
            @Override
            public void onResp(PayResp payResp) {
                DxLog.d(Tag,"==>payCb:" + payResp.toString());
                JsbBridgeEx.sendToScript("sdkPayCb", payResp);
            }
        });

        return "start pay by android";
    }

    /**
     * Returns nothing; the outcome reaches script only through sdkAccountViewCb.
     */
    public static void accountView(String arg)
    {
        AccountViewParams accountViewParams = new AccountViewParams();
        accountViewParams.setArgs(arg);

        SDKWrapper.shared().accountView(0, accountViewParams, new IAccountViewRespListener(){

            @Override
            public void onResp(AccountViewResp accountViewResp) {
                DxLog.d(Tag, "==>accountViewCb:" + accountViewResp.toString());
                JsbBridgeEx.sendToScript("sdkAccountViewCb", accountViewResp);
            }
        });

    }

    /**
     * The argument is ignored, and SDKWrapper's config string is returned unchanged. This method
     * is not among the handlers that init registers.
     */
    public static String getGameSdkConfig(String arg)
    {
        return SDKWrapper.shared().getGameSdkConifg();
    }
}
