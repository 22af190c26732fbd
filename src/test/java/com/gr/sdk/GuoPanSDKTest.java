/*
 * Drives GuoPanSDK through GrSDK with a GrRecorder as the game's listener and checks the codes
 * reported: 1 for init success and 2 for failure, 7 for login failure, 10 and 11 for paid and
 * unpaid. Every test first inits through the app's channel, which records 1; later cases then
 * write FakeApi into the private mIGPApi field and call the private gpInit by reflection. FakeApi
 * answers init and pay at once with preset codes but holds each login observer, so the test
 * decides when a login ends.
 */
package com.gr.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cocos.game.AppTestBase;
import com.gr.sdk.control.GuoPanSDK;
import com.solsavio.sdk.bean.GrPayParams;
import com.solsavio.sdk.bean.GrUserExtraData;
import com.solsavio.sdk.common.GrSDK;
import com.veltevio.sdk.access.GPPayResult;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKInitResult;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.GPUserResult;
import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdk.access.IGPExitObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPSDKInnerEventObserver;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * GuoPanSDK's rules as GrSDK drives it. Init runs through the app's channel; the other cases put
 * a channel api of the test's own in its place.
 */
public class GuoPanSDKTest extends AppTestBase {
    private final GrRecorder recorder = new GrRecorder();
    private final FakeApi api = new FakeApi();

    @Before
    public void initThroughTheChannel() {
        GrSDK.getInstance().init(activity, recorder);
    }

    /**
     * Swaps the channel api on the shared GuoPanSDK instance; null leaves the SDK with no api at
     * all.
     */
    private static void useApi(IGPApi api) throws Exception {
        Field field = GuoPanSDK.class.getDeclaredField("mIGPApi");
        field.setAccessible(true);
        field.set(GuoPanSDK.getInstance(), api);
    }

    /**
     * Reruns init on whatever api is set; anything gpInit throws arrives wrapped in
     * InvocationTargetException.
     */
    private static void gpInit() throws Exception {
        Method method = GuoPanSDK.class.getDeclaredMethod("gpInit");
        method.setAccessible(true);
        method.invoke(GuoPanSDK.getInstance());
    }

    @Test
    public void initSucceedsOnlyOnCodeZero() throws Exception {
        // @Before has already inited through the app's channel, leaving StateInited and code 1.
        assertEquals(BaseSDK.SDKState.StateInited, GuoPanSDK.getInstance().state);
        assertEquals(List.of(1), recorder.codes);

        api.initCode = 5;
        useApi(api);
        gpInit();
        // Init code 5 and a missing api both fail, each adding code 2 after the first 1.
        useApi(null);
        gpInit();
        assertEquals(List.of(1, 2, 2), recorder.codes);
    }

    @Test
    public void loginWithNoApiOrFailureGivesSevenAndInFlightIgnoresSecondCall() throws Exception {
        // With no api, login fails at once with 7; the next two calls reach FakeApi, but the
        // second is ignored while the first is pending, so only one observer is held.
        useApi(null);
        GrSDK.getInstance().login();
        useApi(api);
        GrSDK.getInstance().login();
        GrSDK.getInstance().login();
        assertEquals(1, api.userObsvs.size());

        GPUserResult failed = new GPUserResult();
        failed.mErrCode = 1;
        // Ending that login with error code 1 reports 7 and lets the next login reach the api
        // again.
        api.userObsvs.get(0).onFinish(failed);
        assertEquals(List.of(1, 7, 7), recorder.codes);
        GrSDK.getInstance().login();
        assertEquals(2, api.userObsvs.size());
        api.userObsvs.get(1).onFinish(failed);
    }

    @Test
    public void thirdTokenFields() throws Exception {
        // The uin goes to openid2 and the token to sessionid, openid stays empty here, and
        // platflag, agent_id and site_id carry the expected values.
        JSONObject token = new JSONObject(GuoPanSDK.getInstance().getThirdToken("uin1", "tok1", ""));
        assertEquals("", token.getString("openid"));
        assertEquals("uin1", token.getString("openid2"));
        assertEquals("tok1", token.getString("sessionid"));
        assertEquals("2001", token.getString("platflag"));
        assertEquals(4001, token.getInt("agent_id"));
        assertEquals(5001, token.getInt("site_id"));
    }

    @Test
    public void payFillsThePaymentAndReportsTenOrEleven() throws Exception {
        useApi(api);
        GrPayParams params = new GrPayParams();
        params.setProductId("p1");
        params.setProductName("Gems");
        params.setProductDesc("60 gems");
        params.setPrice(6f);
        params.setCoinNum(60);
        params.setOrderID("o1");
        params.setRoleId("r1");
        params.setRoleName("Hero");
        params.setServerId("s1");
        params.setServerName("One");
        // Pay code 0 reports 10 and code 3 reports 11; FakeApi keeps only the last payment, built
        // from the same params either way.
        api.payCode = 0;
        GrSDK.getInstance().pay(params);
        api.payCode = 3;
        GrSDK.getInstance().pay(params);

        GPSDKGamePayment p = api.payment;
        assertEquals("Gems", p.mItemName);
        assertEquals("60 gems", p.mPaymentDes);
        assertEquals(6f, p.mItemPrice, 0f);
        // The original price equals the price, the count is 1, the activity is the one given to
        // init, and mRate takes the coin number, 60.
        assertEquals(6f, p.mItemOrigPrice, 0f);
        assertEquals("p1", p.mItemId);
        assertEquals(1, p.mItemCount);
        assertEquals("o1", p.mSerialNumber);
        assertSame(activity, p.mCurrentActivity);
        assertEquals("r1", p.mPlayerId);
        assertEquals("Hero", p.mPlayerNickName);
        assertEquals("s1", p.mServerId);
        assertEquals("One", p.mServerName);
        assertEquals(60f, p.mRate, 0f);
        assertEquals(List.of(1, 10, 11), recorder.codes);
    }

    @Test
    public void roleReportTypesMapAndOthersSendNothing() throws Exception {
        useApi(api);
        // Types 1 to 6 are sent with role r<type> and a level of ten times the type.
        for (int type = 1; type <= 6; type++) {
            GrUserExtraData data = new GrUserExtraData();
            data.setDataType(type);
            data.setRoleID("r" + type);
            data.setRoleName("Hero");
            data.setRoleLevel(type * 10);
            data.setServerID("s1");
            data.setServerName("One");
            GrSDK.getInstance().submitExtraData(data);
        }
        List<Integer> types = new ArrayList<>();
        for (GPSDKPlayerInfo info : api.uploads) {
            types.add(info.mType);
        }
        // Uploads keep submission order: type 1 sends nothing, so the first upload is type 2 (r2,
        // level 20) as 102, and one more type from 3 to 6 is dropped.
        assertEquals(List.of(102, 100, 101, 103), types);
        GPSDKPlayerInfo first = api.uploads.get(0);
        assertEquals("r2", first.mPlayerId);
        assertEquals(20, first.mGameLevel);
        assertTrue("Hero".equals(first.mPlayerNickName) && "s1".equals(first.mServerId)
                && "One".equals(first.mServerName));
    }

    /**
     * A channel api of the test's own: it answers init and pay with the codes set, and keeps what
     * it is given.
     */
    private static class FakeApi implements IGPApi {
        /**
         * Codes FakeApi answers init and pay with; both start at 0, which counts as success.
         */
        int initCode;
        int payCode;
        GPSDKGamePayment payment;
        /**
         * FakeApi keeps login observers and never answers them, so a login stays pending until the
         * test calls onFinish.
         */
        final List<IGPUserObsv> userObsvs = new ArrayList<>();
        final List<GPSDKPlayerInfo> uploads = new ArrayList<>();

        @Override
        public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
            GPSDKInitResult result = new GPSDKInitResult();
            result.mInitErrCode = initCode;
            obsv.onInitFinish(result);
        }

        @Override
        public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        }

        @Override
        public void login(Context context, IGPUserObsv obsv) {
            userObsvs.add(obsv);
        }

        @Override
        public String getLoginUin() {
            return null;
        }

        @Override
        public String getLoginToken() {
            return null;
        }

        @Override
        public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
            this.payment = payment;
            GPPayResult result = new GPPayResult();
            result.mErrCode = payCode;
            obsv.onPayFinish(result);
        }

        @Override
        public void exit(IGPExitObsv obsv) {
        }

        @Override
        public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
            uploads.add(playerInfo);
        }
    }
}
