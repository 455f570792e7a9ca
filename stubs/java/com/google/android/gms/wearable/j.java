/*
 * Stand-in for Google Play services' DataMap under the obfuscated name the watch classes use:
 * b(key) a string, c(key) a list of maps, d(key) bytes. DataMap adds the phone's puts.
 */
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class j {

    final Map<String, Object> values = new HashMap<>();

    public String b(String key) {
        return (String) values.get(key);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<j> c(String key) {
        return (ArrayList<j>) values.get(key);
    }

    public byte[] d(String key) {
        return (byte[]) values.get(key);
    }
}
