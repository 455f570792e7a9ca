/*
 * Stand-in for the support library's ViewPager: a frame that holds its adapter's fragments and
 * shows one page at a time, hiding the others so that they keep their views. A horizontal drag that
 * no view under the finger can scroll turns to the next or previous page when released past a
 * quarter of the pager's width.
 */
package android.support.v4.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private FragmentPagerAdapter adapter;
    private int currentItem;
    private float downX, downY;
    private boolean dragging, unableToDrag;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        // Adds every page at once and only hides the others; ViewPager adds just the current page
        // and its neighbours.
        this.adapter = adapter;
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        FragmentTransaction transaction = adapter.fm.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            transaction.add(getId(), adapter.getItem(i));
        }
        showCurrent(transaction);
    }

    public void setCurrentItem(int item) {
        // Not clamped to the pages, unlike ViewPager.
        currentItem = item;
        if (adapter != null) {
            showCurrent(adapter.fm.beginTransaction());
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void showCurrent(FragmentTransaction transaction) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i == currentItem) {
                transaction.show(adapter.getItem(i));
            } else {
                transaction.hide(adapter.getItem(i));
            }
        }
        transaction.commit();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            float dx = ev.getX() - downX;
            // Only distance counts here; ViewPager also weighs fling speed.
            int item = currentItem + (dx < 0 ? 1 : -1);
            if (Math.abs(dx) > getWidth() / 4f && adapter != null && item >= 0 && item < adapter.getCount()) {
                setCurrentItem(item);
            }
        }
        return startsDrag(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /**
     * Follows a gesture: it becomes a page drag once it moves further across than down, past the
     * touch slop, where no view under the finger can scroll that way.
     */
    private boolean startsDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                unableToDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && !unableToDrag && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (Math.abs(dx) > Math.abs(ev.getY() - downY)
                            && !canScroll(this, false, (int) dx, (int) downX, (int) downY)) {
                        dragging = true;
                    } else {
                        unableToDrag = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
        }
        return dragging;
    }

    /**
     * Tells whether v, or a shown child of it under the point (x, y) in v's coordinates, can scroll
     * horizontally by dx; v itself is asked only when checkV is set.
     */
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int left = x + v.getScrollX();
            int top = y + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && left >= child.getLeft() && left < child.getRight()
                        && top >= child.getTop() && top < child.getBottom()
                        && canScroll(child, true, dx, left - child.getLeft(), top - child.getTop())) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollHorizontally(-dx);
    }
}
