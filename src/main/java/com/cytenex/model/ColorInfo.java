package com.cytenex.model;

import android.graphics.Color;

/**
 * A named colour, given as an int or as "#RRGGBB" / "#AARRGGBB" text.
 */
public class ColorInfo extends NamedItem {

    final int color;

    public ColorInfo(String name, int color) {
        super(name);
        this.color = color;
    }

    public ColorInfo(String name, String color) {
        // parseColor throws IllegalArgumentException for text it cannot read.
        this(name, Color.parseColor(color));
    }

    public int getColor() {
        return color;
    }
}
