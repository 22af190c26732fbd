/*
 * Stand-in for the Gr login/pay aggregator (a sign-in and billing service, not rebuilt here): the
 * game's Gr ids, from meta-data SOLSAVIO_GAMEID, SOLSAVIO_AGENTID and SOLSAVIO_SITEID.
 */
package com.solsavio.sdk.bean;

import com.solsavio.sdk.common.GrSDK;

public class GrBaseInfo {
    private static GrBaseInfo instance;
    private final GrSDKParams params;

    private GrBaseInfo(GrSDKParams params) {
        this.params = params;
    }

    public static GrBaseInfo getInstance() {
        if (instance == null) {
            instance = new GrBaseInfo(GrSDK.getInstance().getParams());
        }
        return instance;
    }

    public int getGameId() {
        return params.getInt("SOLSAVIO_GAMEID");
    }

    public int getAgentId() {
        return params.getInt("SOLSAVIO_AGENTID");
    }

    public int getSiteId() {
        return params.getInt("SOLSAVIO_SITEID");
    }
}
