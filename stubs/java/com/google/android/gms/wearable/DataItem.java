/*
 * Stand-in for Google Play services' DataItem, the item the in-process data layer keeps for a
 * path: getUri() is its uri (wear://local/<path>).
 */
package com.google.android.gms.wearable;

import android.net.Uri;

public class DataItem {

    final Uri uri;
    final DataMap map;

    DataItem(Uri uri, DataMap map) {
        this.uri = uri;
        this.map = map;
    }

    public Uri getUri() {
        return uri;
    }
}
