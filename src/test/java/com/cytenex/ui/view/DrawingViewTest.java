/*
 * Taps a DrawingView made in code and reads its bitmap. A tap leaves a black dot, undo whitens it,
 * a second undo brings it back, and clear whitens it again. setPenSize(95) widens later dots and
 * reads back as 95 percent.
 */
package com.cytenex.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawing canvas's undo (a second undo redoes), clear and pen size, read from its pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingViewTest {

    final DrawingView view = new DrawingView(RuntimeEnvironment.getApplication());

    /**
     * A down and an up at one point draw a dot there.
     */
    void tap(float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    int pixel(int x, int y) {
        return view.getCurrentBitmap().getPixel(x, y);
    }

    @Test
    public void undoTwiceRedoesAndClearWhitens() {
        tap(50, 50);
        assertEquals(Color.BLACK, pixel(50, 50));
        view.undo();
        assertEquals(Color.WHITE, pixel(50, 50));
        view.undo();
        assertEquals(Color.BLACK, pixel(50, 50));
        view.clear();
        assertEquals(Color.WHITE, pixel(50, 50));
    }

    @Test
    public void penSizeWidensTheDot() {
        tap(50, 50);
        // At the default size, the pixel 8 px from the dot's centre is 0. After setPenSize(95),
        // the same offset from a new dot is black.
        assertEquals(0, pixel(58, 50));
        view.setPenSize(95);
        tap(150, 50);
        assertEquals(Color.BLACK, pixel(158, 50));
        assertEquals(95, (int) view.getLastStrokeInPercent());
    }
}
