/*
 * Stand-in for Glide 3's URL model com.bumptech.glide.load.model.GlideUrl: the address of an image to load.
 * The served Glide 3.7.0 (com.github.bumptech.glide:glide) can't be used here: it was built against the real
 * support library, and Glide.with(FragmentActivity) fails under this project's support-library stand-in with
 * NoSuchMethodError: 'android.support.v4.app.Fragment
 * android.support.v4.app.FragmentManager.findFragmentByTag(java.lang.String)' (the stand-in's fragments are
 * framework ones).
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
