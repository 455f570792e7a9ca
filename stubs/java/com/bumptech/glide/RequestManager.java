/*
 * Stand-in for Glide 3's com.bumptech.glide.RequestManager: load(url) or load(GlideUrl) starts a request.
 * The served Glide 3.7.0 can't be used here: see Glide.java.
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
