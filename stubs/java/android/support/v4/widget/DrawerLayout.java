/*
 * Stand-in for the support library's DrawerLayout: a frame holding the content and the drawer.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the support library's DrawerLayout, drawer children are not kept closed offscreen here,
 * so they overlap the content.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
