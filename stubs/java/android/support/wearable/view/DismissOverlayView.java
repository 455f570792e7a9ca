/*
 * Stand-in for the wearable UI library's DismissOverlayView: hidden until show(), then a dark
 * overlay that closes the activity when tapped.
 */
package android.support.wearable.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DismissOverlayView extends FrameLayout implements View.OnClickListener {

    public DismissOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xCC000000);
        setVisibility(GONE);
        setOnClickListener(this);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View view) {
        ((Activity) getContext()).finish();
    }
}
