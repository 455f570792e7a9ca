/*
 * Sends one notification to a paired wearable through the data layer, on its own thread because
 * both the connect and the put block. It writes the title, text, author id and image bytes as a
 * data item under a fixed path, then disconnects.
 */
package com.cytenex;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

class WearNotificationTask implements Runnable {
    final Receiver receiver;
    final GoogleApiClient client;
    final String content;
    final String userId;
    final byte[] imageData;

    WearNotificationTask(Receiver receiver, GoogleApiClient client, String content, String userId, byte[] imageData) {
        this.receiver = receiver;
        this.client = client;
        this.content = content;
        this.userId = userId;
        this.imageData = imageData;
    }

    @Override
    public void run() {

        // Waits at most 100 ms; if the client is still unconnected after that, the notification is
        // dropped.
        client.blockingConnect(100L, TimeUnit.MILLISECONDS);
        if (!client.isConnected()) {
            return;
        }

        PutDataMapRequest mapRequest = PutDataMapRequest.create("/notification_wear_path");
        // The current time makes each item differ from the last one at this path, so a repeated
        // text and image still count as a change.
        mapRequest.getDataMap().putDouble("timestamp", System.currentTimeMillis());
        mapRequest.getDataMap().putString("notification_title", "Cytenex");
        mapRequest.getDataMap().putString("notification_content", content);
        mapRequest.getDataMap().putString("user_id", userId);
        mapRequest.getDataMap().putByteArray("img_data", imageData);

        PutDataRequest request = mapRequest.asPutDataRequest();
        // Waits for the put to finish before disconnecting, so the item reaches the data layer.
        Wearable.DataApi.putDataItem(client, request).await();
        client.disconnect();

    }
}
