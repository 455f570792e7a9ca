/*
 * Stand-in for Glide 3's URL model com.bumptech.glide.load.model.GlideUrl: the address of an image to load.
 * The served Glide 3.7.0 can't be used here: see Glide.java.
 */
package com.bumptech.glide.load.model;

public class GlideUrl {

    private final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    public String toStringUrl() {
        return url;
    }
}
