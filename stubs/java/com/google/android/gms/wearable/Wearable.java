/*
 * Stand-in for Google Play services' Wearable (the phone's name): the same API and data layer the
 * watch classes reach as t.g and t.a.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public class Wearable {
    public static final Api API = t.g;
    public static final DataApi DataApi = t.a;
}
