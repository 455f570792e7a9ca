/*
 * Stand-in for Google Play services' DataMapItem under the obfuscated name the watch classes use:
 * a(item) wraps an item, a() gives its data map.
 */
package com.google.android.gms.wearable;

public class k {

    final j map;

    k(j map) {
        this.map = map;
    }

    public static k a(DataItem item) {
        return new k(item.map);
    }

    public j a() {
        return map;
    }
}
