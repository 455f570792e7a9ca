/*
 * Stand-in for Glide 3's bitmap pool com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool, named by
 * BitmapTransformation.transform; the stand-in keeps no pool and passes null.
 * The served Glide 3.7.0 (com.github.bumptech.glide:glide) can't be used here: it was built against the real
 * support library, and Glide.with(FragmentActivity) fails under this project's support-library stand-in with
 * NoSuchMethodError: 'android.support.v4.app.Fragment
 * android.support.v4.app.FragmentManager.findFragmentByTag(java.lang.String)' (the stand-in's fragments are
 * framework ones).
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface BitmapPool {
}
