/*
 * Records every GrSDK listener call for later assertions: each result code in arrival order, the
 * latest login's user id and token, and a count of logouts, all public so tests read them
 * directly.
 */
package com.gr.sdk;

import com.solsavio.sdk.interfaces.GrSDKListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what GrSDK hands the game.
 */
public class GrRecorder implements GrSDKListener {
    public final List<Integer> codes = new ArrayList<>();
    public String userId;
    public String token;
    public int logouts;

    @Override
    public void onResult(int code, String msg) {
        codes.add(code);
    }

    @Override
    public void onLoginResult(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void onLogout() {
        logouts++;
    }
}
