/*
 * Stand-in for Google Play services' WearableListenerService under the obfuscated name the watch
 * classes use: while it runs, its a(g) gets the data layer's changes.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class x extends Service implements d {

    @Override
    public void onCreate() {
        super.onCreate();
        t.a.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        t.a.listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
