/*
 * Registers JsbBridgeEx handlers that record the thread they ran on, then sends script messages
 * through AppTestBase's script helper to see where and whether each runs. A message with
 * runOnUiThread true is queued on the main looper and shows only once that looper is idled, while
 * any other runs on the sending thread. Empty or unparsable text and unknown names run nothing,
 * the first handler under a name stays, and a null object reaches the script as empty text.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * JsbBridgeEx's rules for script messages.
 */
public class JsbBridgeExTest extends AppTestBase {
    private final List<Thread> ranOn = new ArrayList<>();

    private void register(String name) {
        JsbBridgeEx.putCallback(name, json -> ranOn.add(Thread.currentThread()));
    }

    /**
     * Joining the worker means a handler run on the caller has already recorded that worker thread
     * when this returns, so the size check right after holds.
     */
    private void scriptFromWorker(String name, String message) throws InterruptedException {
        Thread worker = new Thread(() -> script(name, message));
        worker.start();
        worker.join();
    }

    @Test
    public void runOnUiThreadPostsToTheMainThreadElseRunsOnTheCaller() throws Exception {
        register("uiRule");
        scriptFromWorker("uiRule", "{\"runOnUiThread\":true}");
        assertEquals(0, ranOn.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get(0));

        scriptFromWorker("uiRule", "{\"other\":1}");
        assertEquals(2, ranOn.size());
        assertNotSame(Looper.getMainLooper().getThread(), ranOn.get(1));
    }

    @Test
    public void emptyOrUnparsableMessageOrUnregisteredNameRunsNoHandler() {
        register("parseRule");
        script("parseRule", "");
        script("parseRule", "{not json");
        script("unregistered", "{}");
        script("unregistered", "{\"runOnUiThread\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ranOn.size());
    }

    @Test
    public void firstRegistrationWins() {
        List<String> hits = new ArrayList<>();
        JsbBridgeEx.putCallback("once", json -> hits.add("first"));
        JsbBridgeEx.putCallback("once", json -> hits.add("second"));
        script("once", "{}");
        assertEquals(List.of("first"), hits);
    }

    @Test
    public void nullObjectIsSentAsEmptyText() {
        JsbBridgeEx.sendToScript("plain", null);
        assertEquals("", sentToScript.get(0)[1]);
    }
}
