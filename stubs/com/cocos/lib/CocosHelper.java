/*
 * Stand-in for the Cocos engine's helper: the stand-in engine has no GL thread, so a runnable meant
 * for the game thread runs at once on the caller's thread.
 */
package com.cocos.lib;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        // Cocos queues this for its game thread; here it finishes before the call returns, and any
        // exception it throws reaches the caller.
        runnable.run();
    }
}
