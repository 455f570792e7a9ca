/*
 * Stand-in for Google Play services' Wearable DataApi: one in-process data layer that the phone's
 * names (putDataItem) and the watch's obfuscated ones (t.a) share. A put item is kept by its path
 * and handed to every listener as a changed event (type 1); a deleted one as a deleted event
 * (type 2). Listeners are the ones added through a(k, d) and the running x services; they are
 * called on the thread that put or deleted the item.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataApi {

    final Map<String, DataItem> items = new ConcurrentHashMap<>();
    final List<d> listeners = new CopyOnWriteArrayList<>();

    public PendingResult putDataItem(GoogleApiClient client, PutDataRequest request) {
        a(client, request);
        return new PendingResult();
    }

    /** Puts an item. */
    public void a(com.google.android.gms.common.api.k client, PutDataRequest request) {
        items.put(request.b().getPath(), request);
        dispatch(1, request);
    }

    /** Deletes the item at the uri's path. */
    public void c(com.google.android.gms.common.api.k client, Uri uri) {
        DataItem item = items.remove(uri.getPath());
        if (item != null) {
            dispatch(2, item);
        }
    }

    /** All items. */
    public List<DataItem> a(com.google.android.gms.common.api.k client) {
        return new ArrayList<>(items.values());
    }

    public void a(com.google.android.gms.common.api.k client, d listener) {
        listeners.add(listener);
    }

    public void b(com.google.android.gms.common.api.k client, d listener) {
        listeners.remove(listener);
    }

    void dispatch(int type, DataItem item) {
        g events = new g();
        events.add(new f(type, item));
        for (d listener : listeners) {
            listener.a(events);
        }
    }
}
