/*
 * Stand-in for Google Play services' ConnectionResult; connecting to the in-process data layer
 * never fails, so none is ever handed out.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
