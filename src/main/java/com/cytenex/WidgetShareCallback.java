/*
 * Middle step of a widget redraw: once the friend's latest share is found, it downloads the
 * picture bytes for WidgetImageCallback, carrying the user and tap intent forward. Any error,
 * including getFirstInBackground finding no share, stops the chain and leaves the widget
 * unchanged. Both done overloads share onShareFound.
 */
package com.cytenex;

import android.app.PendingIntent;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.cytenex.model.WallPost;

class WidgetShareCallback implements GetCallback {
    final ParseUser user;
    final PendingIntent clickIntent;
    final WidgetUpdateCallback parent;

    WidgetShareCallback(WidgetUpdateCallback parent, ParseUser user, PendingIntent clickIntent) {
        this.parent = parent;
        this.user = user;
        this.clickIntent = clickIntent;
    }

    @Override
    public void done(ParseObject parseObject, ParseException e) {
        onShareFound((WallPost) parseObject, e);
    }

    @Override
    public void done(Object result, Throwable t) {
        onShareFound((WallPost) result, (ParseException) t);
    }

    public void onShareFound(WallPost post, ParseException e) {
        if (e == null) {
            post.getPicture().getDataInBackground(new WidgetImageCallback(this));
        }
    }
}
