/*
 * Stand-in for Google Play services' PendingResult: the in-process data layer finishes each call
 * before it returns, so await has nothing left to wait for.
 */
package com.google.android.gms.common.api;

public class PendingResult {

    public void await() {
    }
}
