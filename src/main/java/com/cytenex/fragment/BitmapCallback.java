/*
 * Callback interface that receives a bitmap once it has been loaded.
 */
package com.cytenex.fragment;

import android.graphics.Bitmap;

public interface BitmapCallback {
    public void onBitmapLoaded(Bitmap bitmap);
}
