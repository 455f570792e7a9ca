/*
 * Stand-in for Glide 3's com.bumptech.glide.RequestManager: load(url) or load(GlideUrl) starts a request.
 * The served Glide 3.7.0 (com.github.bumptech.glide:glide) can't be used here: it was built against the real
 * support library, and Glide.with(FragmentActivity) fails under this project's support-library stand-in with
 * NoSuchMethodError: 'android.support.v4.app.Fragment
 * android.support.v4.app.FragmentManager.findFragmentByTag(java.lang.String)' (the stand-in's fragments are
 * framework ones).
 */
package com.bumptech.glide;

import com.bumptech.glide.load.model.GlideUrl;

public class RequestManager {

    public DrawableRequestBuilder load(String url) {
        return new DrawableRequestBuilder(url);
    }

    public DrawableRequestBuilder load(GlideUrl model) {
        return load(model.toStringUrl());
    }
}
