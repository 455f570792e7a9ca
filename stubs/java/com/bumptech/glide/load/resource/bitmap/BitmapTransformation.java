/*
 * Stand-in for Glide 3's com.bumptech.glide.load.resource.bitmap.BitmapTransformation: a subclass gives the
 * transformed bitmap from transform(pool, bitmap, outWidth, outHeight). The request calls it through
 * transform(bitmap, outWidth, outHeight), standing for Glide's transform(Resource<Bitmap>, int, int), with no pool.
 * The served Glide 3.7.0 (com.github.bumptech.glide:glide) can't be used here: it was built against the real
 * support library, and Glide.with(FragmentActivity) fails under this project's support-library stand-in with
 * NoSuchMethodError: 'android.support.v4.app.Fragment
 * android.support.v4.app.FragmentManager.findFragmentByTag(java.lang.String)' (the stand-in's fragments are
 * framework ones).
 */
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation {

    public BitmapTransformation(Context context) {
    }

    public final Bitmap transform(Bitmap toTransform, int outWidth, int outHeight) {
        return transform(null, toTransform, outWidth, outHeight);
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
