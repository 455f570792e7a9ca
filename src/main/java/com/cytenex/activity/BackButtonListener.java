/*
 * Makes a view click act like the system back key by forwarding it to the drawer activity's
 * onBackPressed.
 */
package com.cytenex.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final DrawerActivity activity;

    BackButtonListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
