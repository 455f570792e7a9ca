/*
 * Stand-in for Google Play services' DataEvent under the obfuscated name the watch classes use:
 * c() is the type (1 changed, 2 deleted), b() the item.
 */
package com.google.android.gms.wearable;

public class f {

    final int type;
    final DataItem item;

    f(int type, DataItem item) {
        this.type = type;
        this.item = item;
    }

    public int c() {
        return type;
    }

    public DataItem b() {
        return item;
    }
}
