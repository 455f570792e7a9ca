package com.cytenex.ui;

import android.graphics.drawable.Drawable;

/**
 * A row of the navigation drawer: its icon and its text.
 */
public class DrawerItem {

    /**
     * Fixed at construction. The drawer shows them as they are.
     */
    public final Drawable icon;
    public final String text;

    public DrawerItem(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }
}
