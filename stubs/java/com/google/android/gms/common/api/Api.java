/*
 * Stand-in for Google Play services' Api: names the service a client is built for; here there is
 * only the in-process data layer.
 */
package com.google.android.gms.common.api;

public final class Api {
}
