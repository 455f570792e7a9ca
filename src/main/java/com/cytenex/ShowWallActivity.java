/*
 * Shows the wall image for a user, taken from the "userId" and "imgData" extras set by
 * NotificationUpdateService. It finishes when no user id is present.
 */
package com.cytenex;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.widget.ImageView;
import android.widget.TextView;

public class ShowWallActivity extends Activity {
    ImageView wallImageView;
    String userId;
    byte[] imageData;

    TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_wall);

        if (getIntent() != null && getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getString("userId");
            imageData = getIntent().getExtras().getByteArray("imgData");
            // finish() does not end onCreate, so the stub listener below is still set. imageData
            // can be null even when userId is present.
            if (userId == null) {
                finish();
            }
        } else {
            finish();
        }

        final WatchViewStub stub = findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new ShowWallLayoutInflatedListener(this));
    }
}
