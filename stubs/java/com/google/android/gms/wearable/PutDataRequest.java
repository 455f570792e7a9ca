/*
 * Stand-in for Google Play services' PutDataRequest: the item to be put.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest extends DataItem {

    PutDataRequest(Uri uri, DataMap map) {
        super(uri, map);
    }
}
