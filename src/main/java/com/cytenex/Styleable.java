package com.cytenex;

/**
 * Styleable attribute sets of the project's custom views; DrawingView reads none of its own.
 */
public final class Styleable {

    public static final int[] DrawingView = {};
}
