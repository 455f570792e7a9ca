/*
 * Glide transformation that uses neither the pool nor the requested size; it returns the source's
 * largest centred circle as a new square bitmap whose side is the source's shorter side.
 */
package com.cytenex.ui.view.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytenex.util.BitmapUtils;

/**
 * Image loader transformation that crops a photo round.
 */
public class ImageTransformation extends BitmapTransformation {

    public ImageTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        return BitmapUtils.circleBitmap(source);
    }
}
