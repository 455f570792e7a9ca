/*
 * Stand-in for Glide 3's entry point com.bumptech.glide.Glide: with(context) gives the RequestManager whose
 * load(url) starts a request (DrawableRequestBuilder).
 * The served Glide 3.7.0 (com.github.bumptech.glide:glide) can't be used here: it was built against the real
 * support library, and Glide.with(FragmentActivity) fails under this project's support-library stand-in with
 * NoSuchMethodError: 'android.support.v4.app.Fragment
 * android.support.v4.app.FragmentManager.findFragmentByTag(java.lang.String)' (the stand-in's fragments are
 * framework ones).
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    /**
     * Requests are not tied to the activity here, while Glide pauses and clears them with its
     * lifecycle.
     */
    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
