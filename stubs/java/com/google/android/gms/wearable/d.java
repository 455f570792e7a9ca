/*
 * Stand-in for DataApi.DataListener under the obfuscated name the watch classes use: a(g) gets
 * the data layer's changes.
 */
package com.google.android.gms.wearable;

public interface d {
    void a(g dataEvents);
}
