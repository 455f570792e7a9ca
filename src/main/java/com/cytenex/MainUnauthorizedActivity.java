/*
 * Shows a fixed layout when the drawing screen is opened without a user id.
 */
package com.cytenex;

import android.app.Activity;
import android.os.Bundle;

public class MainUnauthorizedActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_unauthorized);
    }
}
