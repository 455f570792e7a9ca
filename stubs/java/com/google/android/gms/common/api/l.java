/*
 * Stand-in for GoogleApiClient.Builder under the obfuscated name the watch classes use: a(...)
 * adds the API and the two listener kinds, b() builds the client.
 */
package com.google.android.gms.common.api;

import android.content.Context;

public class l {

    final k client = new k();

    public l(Context context) {
    }

    public l a(Api api) {
        return this;
    }

    public l a(m connectionCallbacks) {
        client.a(connectionCallbacks);
        return this;
    }

    public l a(n failedListener) {
        client.a(failedListener);
        return this;
    }

    public k b() {
        return client;
    }
}
