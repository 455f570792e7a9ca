/*
 * Last step of a widget redraw: decodes the downloaded share picture, scales it to 200 dips tall,
 * fills in the friend's username and the profile tap intent, then pushes the views to the widget
 * manager. On a download error the widget is left unchanged.
 */
package com.cytenex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.parse.GetDataCallback;
import com.parse.ParseException;

class WidgetImageCallback implements GetDataCallback {
    final WidgetShareCallback parent;

    WidgetImageCallback(WidgetShareCallback parent) {
        this.parent = parent;
    }

    @Override
    public void done(byte[] bytes, ParseException e) {
        if (e == null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Bitmap scaledBitmap = UserWallAppWidget.scaleBitmapToDensity(bitmap, 200, parent.parent.context);
            parent.parent.views.setImageViewBitmap(R.id.appwidget_image, scaledBitmap);
            parent.parent.views.setTextViewText(R.id.appwidget_username, parent.user.getUsername());

            parent.parent.views.setOnClickPendingIntent(R.id.appwidget_image, parent.clickIntent);

            // Instruct the widget manager to update the widget
            parent.parent.manager.updateAppWidget(parent.parent.appWidgetId, parent.parent.views);
        }
    }
}
