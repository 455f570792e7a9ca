/*
 * Stand-in for Google Play services' PutDataMapRequest: a data map to be put at a path.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataMapRequest {

    final String path;
    final DataMap map = new DataMap();

    PutDataMapRequest(String path) {
        this.path = path;
    }

    /**
     * The path is unchecked; Play services requires a leading '/'.
     */
    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(path);
    }

    public DataMap getDataMap() {
        return map;
    }

    public PutDataRequest asPutDataRequest() {
        return new PutDataRequest(Uri.parse("wear://local" + path), map);
    }
}
