/*
 * Stand-in for an image loader's URL model, known only by this obfuscated name: the address of an
 * image to load.
 */
package com.a.a.d.c;

public class e {

    public final String url;

    public e(String url) {
        this.url = url;
    }
}
