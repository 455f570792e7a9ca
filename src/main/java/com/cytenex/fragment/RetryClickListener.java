/*
 * Forwards a tap on the retry control to the Facebook friends fragment's listener through onRetry.
 */
package com.cytenex.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final FbFriendsFragment owner;

    RetryClickListener(FbFriendsFragment f) {
        owner = f;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onRetry();
    }
}
