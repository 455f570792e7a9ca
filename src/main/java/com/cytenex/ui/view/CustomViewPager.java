package com.cytenex.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager that lets a DrawingView under the finger keep horizontal drags, so drawing strokes are
 * not taken as page swipes.
 */
public class CustomViewPager extends ViewPager {

    /***
     * Constructor
     * @param context The context.
     */
    public CustomViewPager(Context context) {
        super(context);
    }

    /***
     * Constructor
     *
     * @param context The context.
     * @param attrs   The attributes.
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting a DrawingView as scrollable makes the pager hand the drag to it; checkV limits
        // this to child views, not the pager itself.
        return super.canScroll(v, checkV, dx, x, y) || (checkV && isDrawingView(v));
    }

    /***
     * Checks if the view is a {@link DrawingView} instance.
     *
     * @param v The view to check.
     * @return True if the view is a {@link DrawingView} instance.
     */
    protected boolean isDrawingView(final View v) {
        return v instanceof DrawingView;
    }
}
