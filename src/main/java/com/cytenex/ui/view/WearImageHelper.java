package com.cytenex.ui.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

/**
 * Turns a drawing into a notification background for the watch.
 */
public class WearImageHelper {

    /**
     * The drawing's transparent parts become white, so its strokes show on the watch's dark
     * notification; the bitmap must be mutable, it is changed in place.
     */
    public static Bitmap toBackground(Bitmap bitmap) {
        // DST_OVER paints only beneath the existing pixels. Strokes keep their colour, and fully
        // transparent areas turn white.
        new Canvas(bitmap).drawColor(Color.WHITE, PorterDuff.Mode.DST_OVER);
        return bitmap;
    }
}
