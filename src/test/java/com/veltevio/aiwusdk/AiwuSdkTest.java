/*
 * Checks the AiwuSdk channel adapter with GuoPanSDK driving it, after @Before's GrSDK.init has
 * wired a GrRecorder as the game's listener. AiwuSDK.signIn and payNextOrder set what the channel
 * answers, logins end only once openProxy runs, and role reports are checked through the lines
 * AiwuSDK logs; userObsv collects the error codes given to direct login callers.
 */
package com.veltevio.aiwusdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aiwu.sdk.admin.AiwuSDK;
import com.cocos.game.AppTestBase;
import com.gr.sdk.GrRecorder;
import com.solsavio.sdk.common.GrSDK;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.IGPUserObsv;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * AiwuSdk's rules, with GuoPanSDK driving it as the app does.
 */
public class AiwuSdkTest extends AppTestBase {
    private final GrRecorder recorder = new GrRecorder();
    private final List<Integer> userCodes = new ArrayList<>();
    private final IGPUserObsv userObsv = result -> userCodes.add(result.mErrCode);
    private AiwuSdk sdk;

    @Before
    public void initChannel() {
        GrSDK.getInstance().init(activity, recorder);
        sdk = AiwuSdk.getInstance();
    }

    @Test
    public void loginBringsUidAndTokenOnOrFailsWithOne() {
        AiwuSDK.signIn("u1", "t1");
        GrSDK.getInstance().login();
        openProxy();
        assertEquals("u1", sdk.getLoginUin());
        assertEquals("t1", sdk.getLoginToken());
        assertEquals("u1", recorder.userId);
        assertEquals("t1", recorder.token);

        // A null token fails just as a missing account does, both direct logins giving error code
        // 1.
        AiwuSDK.signIn("u2", null);
        sdk.login(activity, userObsv);
        openProxy();
        AiwuSDK.signIn(null, null);
        sdk.login(activity, userObsv);
        openProxy();
        assertEquals(List.of(1, 1), userCodes);
    }

    @Test
    public void payIsUnpaidUnlessPaidWithTheAmountInYuan() {
        GPSDKGamePayment payment = new GPSDKGamePayment();
        payment.mItemPrice = 6f;
        payment.mItemCount = 2;
        payment.mSerialNumber = "o9";
        List<Integer> codes = new ArrayList<>();
        // Unpaid answers 1000 and paid 0, and the amount passed on is price times count: 6 × 2 =
        // 12.0 yuan.
        sdk.buy(payment, result -> codes.add(result.mErrCode));
        AiwuSDK.payNextOrder();
        sdk.buy(payment, result -> codes.add(result.mErrCode));
        assertEquals(List.of(1000, 0), codes);
        // The adapter logs the text AiwuSDK hands to PaySuccess.
        assertTrue(logged("AiwuSdk", "PaySuccess : paid 12.0 yuan for o9"));
    }

    @Test
    public void roleReportSendsStartTimeOnlyOnEnter() {
        GPSDKPlayerInfo info = new GPSDKPlayerInfo();
        info.mPlayerId = "create";
        info.mType = 100;
        List<Integer> codes = new ArrayList<>();
        // Both reports answer 0; the create report (type 100) logs start 0, while the enter report
        // (type 102) must log some other start value.
        sdk.uploadPlayerInfo(info, result -> codes.add(result.mResultCode));
        info.mPlayerId = "enter";
        info.mType = 102;
        sdk.uploadPlayerInfo(info, result -> codes.add(result.mResultCode));
        assertEquals(List.of(0, 0), codes);
        assertTrue(logged("AiwuSDK", "ReportRole create null level 0 at null null start 0 "));
        assertTrue(!logged("AiwuSDK", "ReportRole enter null level 0 at null null start 0 "));
    }

    @Test
    public void channelLogoutReachesGrSdk() {
        AiwuSDK.signIn("u4", "t4");
        sdk.login(activity, userObsv);
        openProxy();
        // The channel's logout reaches GrSDK's listener once and clears the stored uin.
        sdk.logout();
        assertEquals(1, recorder.logouts);
        assertNull(sdk.getLoginUin());
    }

    @Test
    public void reLoginLogsOutThenLogsIn() {
        AiwuSDK.signIn("u5", "t5");
        // The logout half reaches GrSDK at once, while the new login answers only after openProxy,
        // with code 0 and the new uin.
        sdk.reLogin(activity, userObsv);
        assertEquals(1, recorder.logouts);
        assertTrue(userCodes.isEmpty());
        openProxy();
        assertEquals(List.of(0), userCodes);
        assertEquals("u5", sdk.getLoginUin());
    }
}
