/*
 * Stand-in for Google Play services' Wearable under the obfuscated name the watch classes use:
 * g is the API a client is built with, a the data layer.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public class t {
    public static final Api g = new Api();
    public static final DataApi a = new DataApi();
}
