package com.cytenex;

import android.graphics.BitmapFactory;
import android.support.wearable.view.WatchViewStub;

/**
 * Shows the notification's drawing once the watch layout is inflated, or a message when it came
 * without one.
 */
class ShowWallLayoutInflatedListener implements WatchViewStub.OnLayoutInflatedListener {
    final ShowWallActivity activity;

    ShowWallLayoutInflatedListener(ShowWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        activity.wallImageView = stub.findViewById(R.id.wall_image);
        activity.messageView = stub.findViewById(R.id.message_text);
        // Read here because the views exist only once the layout is inflated.
        if (activity.imageData != null) {
            // decodeByteArray returns null for bytes it cannot decode, and that leaves the image
            // empty.
            activity.wallImageView.setImageBitmap(BitmapFactory.decodeByteArray(activity.imageData, 0, activity.imageData.length));
        } else {
            activity.messageView.setText("There is no drawing to show.");
        }
    }
}
