/*
 * Stand-in for Glide 3's bitmap pool com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool, named by
 * BitmapTransformation.transform; the stand-in keeps no pool and passes null.
 * The served Glide 3.7.0 can't be used here: see Glide.java.
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface BitmapPool {
}
