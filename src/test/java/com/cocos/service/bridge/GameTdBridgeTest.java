/*
 * Expects every public GameTdBridge method to answer "start <its name> by android", eleven in all.
 */
package com.cocos.service.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class GameTdBridgeTest {
    @Test
    public void eachEventAnswersItsStartText() throws Exception {
        int events = 0;
        for (Method method : GameTdBridge.class.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers())) {
                // A null target works only for static methods, so each public method must be
                // static with one String parameter, or invoke throws.
                assertEquals("start " + method.getName() + " by android", method.invoke(null, "{\"id\":1}"));
                events++;
            }
        }
        assertEquals(11, events);
    }
}
