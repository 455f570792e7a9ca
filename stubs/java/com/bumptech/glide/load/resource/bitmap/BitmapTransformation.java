/*
 * Stand-in for Glide 3's com.bumptech.glide.load.resource.bitmap.BitmapTransformation: a subclass gives the
 * transformed bitmap from transform(pool, bitmap, outWidth, outHeight). The request calls it through
 * transform(bitmap, outWidth, outHeight), standing for Glide's transform(Resource<Bitmap>, int, int), with no pool.
 * The served Glide 3.7.0 can't be used here: see Glide.java.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation {

    public BitmapTransformation(Context context) {
    }

    /**
     * The size is not checked here; Glide rejects a size that is not above zero unless it is
     * SIZE_ORIGINAL.
     */
    public final Bitmap transform(Bitmap toTransform, int outWidth, int outHeight) {
        return transform(null, toTransform, outWidth, outHeight);
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
