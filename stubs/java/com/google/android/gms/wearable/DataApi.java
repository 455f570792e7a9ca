/*
 * Stand-in for Google Play services' Wearable DataApi: one in-process data layer. A put item is
 * kept by its path and handed to every listener as a changed event (DataEvent.TYPE_CHANGED); a
 * deleted one as a deleted event (DataEvent.TYPE_DELETED). Listeners are the ones added through
 * addListener and the running WearableListenerServices; they are called on the thread that put or
 * deleted the item.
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
    final List<DataListener> listeners = new CopyOnWriteArrayList<>();

    public PendingResult putDataItem(GoogleApiClient client, PutDataRequest request) {
        items.put(request.getUri().getPath(), request);
        // Listeners hear this even when the data is unchanged, while the Wearable data layer
        // reports only a real change.
        dispatch(DataEvent.TYPE_CHANGED, request);
        return new PendingResult();
    }

    /** Deletes the item at the uri's path. */
    public void deleteDataItems(GoogleApiClient client, Uri uri) {
        DataItem item = items.remove(uri.getPath());
        if (item != null) {
            dispatch(DataEvent.TYPE_DELETED, item);
        }
    }

    /** All items. */
    public List<DataItem> getDataItems(GoogleApiClient client) {
        return new ArrayList<>(items.values());
    }

    public void addListener(GoogleApiClient client, DataListener listener) {
        listeners.add(listener);
    }

    public void removeListener(GoogleApiClient client, DataListener listener) {
        listeners.remove(listener);
    }

    void dispatch(int type, DataItem item) {
        DataEventBuffer events = new DataEventBuffer();
        events.add(new DataEvent(type, item));
        for (DataListener listener : listeners) {
            listener.onDataChanged(events);
        }
    }

    /** Gets the data layer's changes. */
    public interface DataListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }
}
