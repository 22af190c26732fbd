/*
 * Thin wrappers over android.util.Log whose debug and error output can each be switched off by a
 * static flag; the one-argument forms use the fixed tag "@JAVA:".
 */
package com.cocos.game;

import android.util.Log;

public class TestLog {
    private static boolean logd = true;
    private static boolean loge = true;

    static void Log_d(String tag, String text) {
        if (!logd) return;
        Log.d(tag, text);
    }

    static void Log_d(String text) {
        if (!logd) return;
        Log.d("@JAVA:", text);
    }

    static void Log_e(String tag, String text) {
        if (!loge) return;
        Log.e(tag, text);
    }

    static void Log_e(String text) {
        if (!loge) return;
        Log.e("@JAVA:", text);
    }
}
