/*
 * Stand-in for GoogleApiClient.OnConnectionFailedListener under the obfuscated name the watch
 * classes use.
 */
package com.google.android.gms.common.api;

public interface n {
    void a(com.google.android.gms.common.a connectionResult);
}
