/*
 * Stand-in for an unnamed library that the application starts in onCreate (known only as
 * com.b.a.d): it does nothing.
 */
package com.b.a;

import android.content.Context;

public final class d {

    public static void a(Context context) {
    }
}
