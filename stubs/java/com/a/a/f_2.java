/*
 * Stand-in for an image loader known only by this obfuscated name. A request is built as
 * f_2.c(context).a(url).a(transformations).a(placeholder).c().a(imageView): the placeholder shows
 * at once, then the URL's bytes are fetched and decoded off the main thread, passed through the
 * transformations and set on the view on the main thread, unless the view was given another
 * request meanwhile.
 */
package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class f_2 implements Runnable {

    static final Executor LOADER = Executors.newCachedThreadPool();
    /** The latest request of each view, so that a stale result is not shown. */
    static final Map<ImageView, f_2> REQUESTS = new WeakHashMap<>();

    String url;
    com.a.a.d.d.a.d[] transformations = {};
    int placeholder;
    ImageView view;
    Bitmap bitmap;

    public static f_2 c(Context context) {
        return new f_2();
    }

    public static f_2 a(Activity activity) {
        return new f_2();
    }

    public f_2 a(String url) {
        this.url = url;
        return this;
    }

    public f_2 a(com.a.a.d.c.e model) {
        return a(model.url);
    }

    public f_2 a(com.a.a.d.d.a.d... transformations) {
        this.transformations = transformations;
        return this;
    }

    public f_2 a(int placeholderId) {
        this.placeholder = placeholderId;
        return this;
    }

    /** Ends the options; the stand-in has none beyond the placeholder and transformations. */
    public f_2 c() {
        return this;
    }

    public void a(ImageView view) {
        this.view = view;
        view.setImageResource(placeholder);
        REQUESTS.put(view, this);
        LOADER.execute(this);
    }

    /** Loads on the loader's thread, then runs again on the main thread to show the result. */
    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (REQUESTS.get(view) == this) {
                view.setImageBitmap(bitmap);
            }
            return;
        }
        try (InputStream in = new URL(url).openStream()) {
            Bitmap loaded = BitmapFactory.decodeStream(in);
            if (loaded == null) {
                return;
            }
            for (com.a.a.d.d.a.d transformation : transformations) {
                loaded = transformation.a(loaded);
            }
            bitmap = loaded;
            new Handler(Looper.getMainLooper()).post(this);
        } catch (IOException e) {
            // The placeholder stays.
        }
    }
}
