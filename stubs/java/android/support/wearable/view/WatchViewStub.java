/*
 * Stand-in for the wearable UI library's WatchViewStub: inflates the layout its rectLayout
 * attribute names, then calls its OnLayoutInflatedListener.
 */
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Always inflates rectLayout as soon as a listener is set, unlike WatchViewStub, which chooses
 * rect or round by screen shape.
 */
public class WatchViewStub extends FrameLayout {

    int rectLayout;

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("rectLayout".equals(attrs.getAttributeName(i))) {
                rectLayout = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        LayoutInflater.from(getContext()).inflate(rectLayout, this);
        listener.onLayoutInflated(this);
    }

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }
}
