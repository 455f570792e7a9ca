/*
 * Reads a "userId" extra and hands it, with a newly built Wearable client, to a background
 * runnable. If the extra is absent, the activity finishes without starting anything.
 */
package com.cytenex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

public class PhoneGatewayActivity extends Activity {
    private String userId;

    public void openOnPhone(Context ctx, String userId) {
        GoogleApiClient apiClient =
                new GoogleApiClient.Builder(ctx)
                .addConnectionCallbacks(new GatewayConnectionCallbacks(this))
                .addOnConnectionFailedListener(new GatewayConnectionFailedListener(this))
                .addApi(Wearable.API)
                .build();
        // The activity finishes before the thread starts. The runnable keeps references to this
        // activity and ctx after that point.
        finish();
        new Thread(new OpenOnPhoneRunnable(this, apiClient, userId, ctx)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is cleared so that an intent without extras always leads to finish().
        this.userId = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.userId = this.getIntent().getExtras().getString("userId");
        }

        if (this.userId != null) {
            openOnPhone(this, this.userId);
        } else {
            this.finish();
        }
    }
}
