package com.cytenex;

import android.support.wearable.view.WatchViewStub;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


/**
 * Finds the drawing screen's views once the watch layout is inflated; a long press shows the
 * dismiss overlay and the send button sends the drawing.
 */
class MainLayoutInflatedListener extends GestureDetector.SimpleOnGestureListener
        implements WatchViewStub.OnLayoutInflatedListener, View.OnClickListener {
    final MainActivity activity;

    MainLayoutInflatedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        // Kept as the activity's root so that later code can reach the inflated layout.
        activity.rootView = stub;
        activity.drawingView = stub.findViewById(R.id.drawing_view);
        activity.statusView = stub.findViewById(R.id.status_text);
        activity.titleView = stub.findViewById(R.id.title_text);
        activity.dismissOverlay = stub.findViewById(R.id.dismiss_overlay);
        // The detector reports to this listener, so its long press opens the dismiss overlay.
        activity.gestureDetector = new GestureDetector(activity, this);
        stub.findViewById(R.id.send_button).setOnClickListener(this);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        activity.dismissOverlay.show();
    }

    @Override
    public void onClick(View v) {
        // Runs asynchronously so that compressing the drawing stays off the UI thread.
        activity.sendDrawingAsync();
    }
}
