/*
 * Stand-in for an image loader's bitmap transformation, known only by this obfuscated name:
 * a(Bitmap) gives the transformed bitmap.
 */
package com.a.a.d.d.a;

import android.graphics.Bitmap;

public interface d {

    Bitmap a(Bitmap source);
}
