package com.cytenex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Scales pictures down and crops them round.
 */
public class BitmapUtils {

    /**
     * Scales the bitmap so that its longer side is maxSize, keeping its proportions.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        // Also scales up when the bitmap is smaller. For example, 400×200 with maxSize 100 gives
        // scale 0.25 and a 100×50 bitmap.
        float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // At least 1 pixel per side: 1000×1 scaled to 100 would round its height to 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Gives the largest centred circle of the bitmap, transparent outside it.
     */
    public static Bitmap circleBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The centred square. For example, 300×200 gives size 200 at x offset 50.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size);
        // ARGB_8888, so the area outside the circle stays transparent.
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
