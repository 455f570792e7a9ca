/*
 * Stand-in for Google Play services' Wearable: API is the API a client is built with, DataApi the
 * data layer.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public class Wearable {
    public static final Api API = new Api();
    public static final DataApi DataApi = new DataApi();
}
