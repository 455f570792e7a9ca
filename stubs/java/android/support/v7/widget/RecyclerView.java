/*
 * Stand-in for the support library's RecyclerView (android.support.v7.widget), which no registry
 * here serves: a LinearLayout that lays every holder of its adapter out in one plain run, at its
 * own size along the orientation, and scrolls along it by drags when the holders don't fit. Its
 * Adapter's notifyDataSetChanged() lays them out anew, notifyItemChanged(int) binds one again;
 * a ViewHolder's getPosition() and getAdapterPosition() give its position in the adapter.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one bound holder per adapter item as a child, all created and bound as soon as the adapter
 * is set or changes, unlike RecyclerView, which creates and binds holders only for the items in
 * view and recycles them while scrolling.
 */
public class RecyclerView extends LinearLayout {

    private Adapter adapter;
    final List<ViewHolder> holders = new ArrayList<>();
    private int contentSize;
    private float lastTouch;
    private boolean scrolling;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    /**
     * The animator is ignored here, unlike RecyclerView, which uses it to animate item changes.
     */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerViews.add(this);
        rebuild();
    }


    void rebuild() {
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every holder is created with view type 0, unlike RecyclerView, which passes
            // getItemViewType(position), so adapters with several view types get one kind here.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void rebind(int position) {
        if (position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(vertical ? widthMeasureSpec : unbounded, vertical ? unbounded : heightMeasureSpec);
        contentSize = vertical ? getMeasuredHeight() : getMeasuredWidth();
        if (vertical) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(contentSize, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(contentSize, widthMeasureSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollWithin(0);
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return getOrientation() == HORIZONTAL ? contentSize : super.computeHorizontalScrollRange();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return getOrientation() == VERTICAL ? contentSize : super.computeVerticalScrollRange();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return follow(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        follow(ev);
        return true;
    }

    /**
     * Follows a gesture: once it moves along the orientation past the touch slop, in a direction
     * the holders can still scroll, it scrolls them with the finger.
     */
    private boolean follow(MotionEvent ev) {
        boolean vertical = getOrientation() == VERTICAL;
        float position = vertical ? ev.getY() : ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = position;
            scrolling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int delta = (int) (lastTouch - position);
            if (!scrolling && Math.abs(delta) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && (vertical ? canScrollVertically(delta) : canScrollHorizontally(delta))) {
                scrolling = true;
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (scrolling) {
                scrollWithin(delta);
                lastTouch = position;
            }
        }
        return scrolling;
    }

    /** Scrolls by delta along the orientation, kept between the first and the last holder. */
    private void scrollWithin(int delta) {
        boolean vertical = getOrientation() == VERTICAL;
        int max = Math.max(0, contentSize - (vertical ? getHeight() : getWidth()));
        int offset = Math.min(max, Math.max(0, (vertical ? getScrollY() : getScrollX()) + delta));
        scrollTo(vertical ? 0 : offset, vertical ? offset : 0);
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (RecyclerView view : recyclerViews) {
                view.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : recyclerViews) {
                view.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getPosition() {
            return position;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
