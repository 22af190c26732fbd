/*
 * Checks how the view sizes itself against its drawable: with none it keeps the exact 1000×50 it
 * is given, and with one it takes the full width and derives its height from the drawable's aspect
 * ratio, rounding up.
 */
package com.cocos.game.CustomCmp;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ShapeDrawable;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResizableImageViewTest {
    private static final int WIDTH = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY);
    private static final int HEIGHT = MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY);

    @Test
    public void heightFollowsTheDrawableRatioRoundedUp() {
        ResizableImageView view = new ResizableImageView(RuntimeEnvironment.getApplication());
        view.measure(WIDTH, HEIGHT);
        assertEquals(50, view.getMeasuredHeight());

        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(3);
        drawable.setIntrinsicHeight(1);
        view.setImageDrawable(drawable);
        view.measure(WIDTH, HEIGHT);
        assertEquals(1000, view.getMeasuredWidth());
        // A 3×1 drawable at width 1000 gives 1000 × 1 / 3 = 333.33, which becomes 334, not 333,
        // and replaces the exact height of 50.
        assertEquals(334, view.getMeasuredHeight());
    }
}
