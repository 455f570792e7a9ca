/*
 * Stand-in for Google Play services' GoogleApiClient under the obfuscated name the watch classes
 * use: b() connects, a(long, TimeUnit) connects blocking, c() disconnects, a(m) and a(n) add
 * listeners. Connecting to the in-process data layer always succeeds; the connection callbacks
 * run on the main thread, as Play services delivers them.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class k {

    final List<m> callbacks = new CopyOnWriteArrayList<>();
    volatile boolean connected;

    public void a(m connectionCallbacks) {
        callbacks.add(connectionCallbacks);
    }

    /** Connecting never fails here, so failure listeners are never called. */
    public void a(n failedListener) {
    }

    public void b() {
        if (connected) {
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (m callback : callbacks) {
                callback.a(null);
            }
        });
    }

    public void a(long timeout, TimeUnit unit) {
        b();
    }

    public void c() {
        connected = false;
    }
}
