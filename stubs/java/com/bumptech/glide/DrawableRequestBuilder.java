/*
 * Stand-in for Glide 3's com.bumptech.glide.DrawableRequestBuilder. A request is built as
 * Glide.with(context).load(url).transform(transformations).placeholder(id).crossFade().into(imageView): the
 * placeholder shows at once, then the URL's bytes are fetched and decoded off the main thread, passed through the
 * transformations and set on the view on the main thread, unless the view was given another request meanwhile.
 * The served Glide 3.7.0 can't be used here: see Glide.java.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DrawableRequestBuilder implements Runnable {

    static final Executor LOADER = Executors.newCachedThreadPool();
    /** The latest request of each view, so that a stale result is not shown. */
    static final Map<ImageView, DrawableRequestBuilder> REQUESTS = new WeakHashMap<>();

    String url;
    BitmapTransformation[] transformations = {};
    int placeholder;
    ImageView view;
    Bitmap bitmap;

    DrawableRequestBuilder(String url) {
        this.url = url;
    }

    public DrawableRequestBuilder transform(BitmapTransformation... transformations) {
        this.transformations = transformations;
        return this;
    }

    public DrawableRequestBuilder placeholder(int resourceId) {
        this.placeholder = resourceId;
        return this;
    }

    /** The stand-in has no animation: the loaded image replaces the placeholder at once. */
    public DrawableRequestBuilder crossFade() {
        return this;
    }

    public void into(ImageView view) {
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
        // Every request fetches the URL again; unlike Glide, nothing is kept in a memory or disk
        // cache.
        try (InputStream in = new URL(url).openStream()) {
            Bitmap loaded = BitmapFactory.decodeStream(in);
            if (loaded == null) {
                return;
            }
            // The target's size once it is laid out, else the bitmap's own.
            boolean laidOut = view.getWidth() > 0 && view.getHeight() > 0;
            int width = laidOut ? view.getWidth() : loaded.getWidth();
            int height = laidOut ? view.getHeight() : loaded.getHeight();
            for (BitmapTransformation transformation : transformations) {
                loaded = transformation.transform(loaded, width, height);
            }
            bitmap = loaded;
            new Handler(Looper.getMainLooper()).post(this);
        } catch (IOException e) {
            // The placeholder stays.
        }
    }
}
