/*
 * Stand-in for the support library's ViewPager: a frame that holds its adapter's fragments and
 * shows one page at a time, hiding the others so that they keep their views.
 */
package android.support.v4.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.af;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private af adapter;
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(af adapter) {
        this.adapter = adapter;
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        FragmentTransaction transaction = adapter.fm.beginTransaction();
        for (int i = 0; i < adapter.b(); i++) {
            transaction.add(getId(), adapter.a(i));
        }
        showCurrent(transaction);
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        if (adapter != null) {
            showCurrent(adapter.fm.beginTransaction());
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void showCurrent(FragmentTransaction transaction) {
        for (int i = 0; i < adapter.b(); i++) {
            if (i == currentItem) {
                transaction.show(adapter.a(i));
            } else {
                transaction.hide(adapter.a(i));
            }
        }
        transaction.commit();
    }

    /**
     * Tells whether v can scroll horizontally by dx; the stand-in pager has no swiping of its own.
     */
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return checkV && v.canScrollHorizontally(-dx);
    }
}
