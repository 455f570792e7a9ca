/*
 * Stand-in for Google Play services' WearableListenerService: while it runs, its onDataChanged
 * gets the data layer's changes.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service implements DataApi.DataListener {

    @Override
    public void onCreate() {
        super.onCreate();
        Wearable.DataApi.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        Wearable.DataApi.listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder here, unlike Play services.
        return null;
    }
}
