/*
 * Plays the game's SDK requests through the script bridge and reads each JSON answer the app sends
 * back under the request's name plus Cb, where status 0 is success and 1 failure. Every test
 * starts from an sdkInit that must answer 0. AiwuSDK.signIn and payNextOrder decide whether login
 * and pay succeed, and a login is answered only once openProxy has run. Malformed pay or role JSON
 * is refused by the call itself with error text, and no callback or channel report follows.
 */
package com.cocos.service.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aiwu.sdk.admin.AiwuSDK;
import com.cocos.game.AppTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/**
 * The script's SDK requests, each through the whole app to its ...Cb.
 */
public class GameSdkBridgeTest extends AppTestBase {
    private static final String PAY = "{\"productId\":\"p1\",\"productName\":\"Gems\",\"productDesc\":\"60 gems\","
            + "\"price\":6,\"coinNum\":60,\"orderId\":\"o1\",\"roleId\":\"r1\",\"roleName\":\"Hero\","
            + "\"serverId\":\"s1\",\"serverName\":\"One\"}";

    @Before
    public void initSdk() throws Exception {
        script("sdkInit", "{}");
        assertEquals(0, sent("sdkInitCb").getInt("status"));
    }

    @Test
    public void loginAnswersTheSignedInAccountOrFails() throws Exception {
        AiwuSDK.signIn("acc9", "tok9");
        script("sdkLogin", "{\"runOnUiThread\":true}");
        openProxy();
        JSONObject resp = sent("sdkLoginCb");
        assertEquals(0, resp.getInt("status"));
        assertEquals("acc9", resp.getString("userId"));
        assertEquals("tok9", resp.getString("token"));
        assertEquals("3001", resp.getString("sdkGameId"));

        // With no account signed in, AiwuSDK's Login fails and the answer is status 1.
        AiwuSDK.signIn(null, null);
        script("sdkLogin", "{}");
        openProxy();
        assertEquals(1, sent("sdkLoginCb").getInt("status"));
    }

    @Test
    public void logoutAnswersSuccess() throws Exception {
        script("sdkLogout", "{}");
        assertEquals(0, sent("sdkLogoutCb").getInt("status"));
    }

    @Test
    public void payIsUnpaidUnlessTheChannelPays() throws Exception {
        // Unpaid at first because payNextOrder has not been called; that call covers only the one
        // following order.
        script("sdkPay", PAY);
        assertEquals(1, sent("sdkPayCb").getInt("status"));
        AiwuSDK.payNextOrder();
        script("sdkPay", PAY);
        assertEquals(0, sent("sdkPayCb").getInt("status"));
    }

    @Test
    public void roleReportReachesTheChannel() {
        script("sdkReportInfo", "{\"dataType\":3,\"roleId\":\"r7\",\"roleName\":\"Mage\",\"roleLevel\":12,"
                + "\"serverId\":\"s2\",\"serverName\":\"Two\"}");
        // The expected text is how AiwuSDK's ReportRole log line begins, built from the JSON's
        // roleId, roleName, roleLevel, serverId and serverName.
        assertTrue(logged("AiwuSDK", "ReportRole r7 Mage level 12 at s2 Two"));
    }

    @Test
    public void badPayOrRoleJsonGivesErrorTextAndNoCallback() throws Exception {
        // A pay JSON with only productId, or text that is not JSON, gives the pay error text; a
        // role JSON with only dataType gives the role error text.
        assertEquals("支付传参有误", GameSdkBridge.pay("{\"productId\":\"p1\"}"));
        assertEquals("支付传参有误", GameSdkBridge.pay("not json"));
        assertEquals("提交角色信息有误", GameSdkBridge.reportRoleInfo("{\"dataType\":2}"));
        assertNull(sent("sdkPayCb"));
        assertTrue(!logged("AiwuSDK", "ReportRole"));
    }

    @Test
    public void accountViewIsNotOffered() throws Exception {
        script("sdkAccountView", "{}");
        assertEquals(1, sent("sdkAccountViewCb").getInt("status"));
    }

    @Test
    public void gameSdkConfigIsTheAssetText() throws Exception {
        JSONObject config = new JSONObject(GameSdkBridge.getGameSdkConfig(""));
        assertEquals("com.cocos.service.GrSDKClass", config.getJSONArray("sdkClass").getString(0));
    }
}
