/*
 * Stand-in for GoogleApiClient.ConnectionCallbacks under the obfuscated name the watch classes use:
 * a(Bundle) when connected, a(int) when suspended.
 */
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface m {
    void a(Bundle connectionHint);

    void a(int cause);
}
