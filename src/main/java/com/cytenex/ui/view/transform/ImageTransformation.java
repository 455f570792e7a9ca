package com.cytenex.ui.view.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.cytenex.util.BitmapUtils;

/**
 * Image loader transformation that crops a photo round.
 */
public class ImageTransformation implements com.a.a.d.d.a.d {

    public ImageTransformation(Context context) {
    }

    @Override
    public Bitmap a(Bitmap source) {
        return BitmapUtils.circleBitmap(source);
    }
}
