/*
 * Decodes a downloaded wall picture and stores it in the received or the sent slot of the profile
 * screen, chosen by the parent's flag, then refreshes the matching tab.
 */
package com.cytenex.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.parse.GetDataCallback;
import com.parse.ParseException;

/**
 * Shows a loaded wall picture on its tab.
 */
class WallImageCallback implements GetDataCallback {
    final WallShareCallback parent;

    WallImageCallback(WallShareCallback parent) {
        this.parent = parent;
    }

    @Override
    public void done(byte[] bytes, ParseException e) {
        // A failed download leaves the earlier bitmap and the tab as they were.
        if (e != null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (parent.received) {
            parent.activity.receivedWallBitmap = bitmap;
            parent.activity.adapter.refreshMyWall();
        } else {
            parent.activity.sentWallBitmap = bitmap;
            parent.activity.adapter.refreshDrawOnWall();
        }
    }
}
