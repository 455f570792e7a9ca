/*
 * Stand-in for Google Play services' DataMap (the phone's name): the puts on the map the watch
 * classes read as j.
 */
package com.google.android.gms.wearable;

import java.util.ArrayList;

public class DataMap extends j {

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putByteArray(String key, byte[] value) {
        values.put(key, value);
    }

    public void putDataMapArrayList(String key, ArrayList<DataMap> value) {
        values.put(key, value);
    }
}
