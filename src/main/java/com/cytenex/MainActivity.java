/*
 * Drawing screen for one friend, opened with a "userId" extra. Without that extra it starts
 * MainUnauthorizedActivity and finishes. The views come from a WatchViewStub inflation listener,
 * and touches go to gestureDetector before default handling. Drawings are sent on a background
 * thread using one lazily built client. Images are sent using a new client built on each call,
 * with its own callbacks.
 */
package com.cytenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.DismissOverlayView;
import android.support.wearable.view.WatchViewStub;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.cytenex.ui.view.DrawingView;

public class MainActivity extends Activity {

    static int defaultLimit = 100;

    DrawingView drawingView;
    TextView statusView;
    TextView titleView;

    GestureDetector gestureDetector;
    DismissOverlayView dismissOverlay;

    String userId;
    View rootView;

    /**
     * Builds the client without callbacks and does not connect it here. The same instance is
     * returned on every later call.
     */
    private GoogleApiClient getApiClient(Context ctx) {
        if (apiClient == null) {
            apiClient =
                    new GoogleApiClient.Builder(ctx).addApi(Wearable.API).build();
        }

        return apiClient;
    }

    final void sendImageToFriend(Context ctx, String userId, byte[] imageData) {
        GoogleApiClient apiClient = new GoogleApiClient.Builder(ctx)
                .addApi(Wearable.API).build();
        // Both callbacks are registered before the thread starts, so they are in place before that
        // thread uses the client. The callbacks capture userId, imageData and this client.
        apiClient.registerConnectionCallbacks(new SendImageConnectionCallbacks(this, ctx, userId, imageData, apiClient));
        apiClient.registerConnectionFailedListener(new SendImageConnectionFailedListener(this, ctx));
        new Thread(new SendImageConnectRunnable(this, apiClient)).start();
    }

    final void sendDrawingAsync() {
        GoogleApiClient apiClient = getApiClient(this);
        new Thread(new SendDrawingRunnable(this, apiClient)).start();
    }

    GoogleApiClient apiClient;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getIntent() != null && getIntent().getExtras() != null) {
            this.userId = this.getIntent().getExtras().getString("userId");
        }

        // With no user id, no layout is inflated and the activity closes right after redirecting.
        if (this.userId != null) {
            setContentView(R.layout.activity_main);
            final WatchViewStub stub = findViewById(R.id.watch_view_stub);
            stub.setOnLayoutInflatedListener(new MainLayoutInflatedListener(this));
        } else {
            startActivity(new Intent(this, MainUnauthorizedActivity.class));
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An event the detector consumes never reaches the default handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
