/*
 * Receives the Facebook profile during account linking and copies its id, name and email, plus the
 * username-update flag, onto the current user without saving. It then hands the picture download
 * to FacebookPhotoLoader on a new background thread. The listener and flag travel down the
 * callback chain that ends in the user save.
 */
package com.cytenex;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.parse.ParseUser;
import com.cytenex.facebook.ProfileListener;

final class FacebookLoginCallback implements ProfileListener {
    final ActionListener listener;
    final boolean needsUsernameUpdate;

    FacebookLoginCallback(boolean needsUsernameUpdate, ActionListener actionListener) {
        this.needsUsernameUpdate = needsUsernameUpdate;
        this.listener = actionListener;
    }

    @Override
    public void onSuccess(String id, String email, String name, Uri pictureUrl) {
        ParseUser user = ParseUser.getCurrentUser();
        user.put("facebookId", id);
        user.put("facebookName", name);
        user.put("facebookEmail", email);
        user.put("needsUsernameUpdate", needsUsernameUpdate);

        // The picture download is network I/O, so it runs on a dedicated looper thread instead of
        // the calling thread.
        HandlerThread handlerThread = new HandlerThread("networkThread");
        handlerThread.start();

        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(new FacebookPhotoLoader(this, pictureUrl, user));
    }

    @Override
    public void onFailure() {
        listener.onSuccess();
    }
}
