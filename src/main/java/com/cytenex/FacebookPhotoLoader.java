/*
 * Runs on the background looper thread: it downloads and decodes the Facebook picture, uploads it
 * as the profile photo and lets PhotoSaveCallback save the user. If anything in that sequence
 * throws, the user's Facebook fields are still saved, and UserSaveFailCallback reports the
 * outcome.
 */
package com.cytenex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.parse.ParseUser;

import java.io.InputStream;
import java.net.URL;

class FacebookPhotoLoader implements Runnable {
    final FacebookLoginCallback parent;
    final Uri uri;
    final ParseUser user;

    FacebookPhotoLoader(FacebookLoginCallback parent, Uri uri, ParseUser user) {
        this.parent = parent;
        this.uri = uri;
        this.user = user;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(uri.toString());
            InputStream in = url.openConnection().getInputStream();
            Bitmap bmp = BitmapFactory.decodeStream(in);
            in.close();

            CytenexApplication.uploadProfilePhoto(bmp, new PhotoSaveCallback(this));
        } catch (Exception e) {
            user.saveInBackground(new UserSaveFailCallback(this));
        }
    }
}
