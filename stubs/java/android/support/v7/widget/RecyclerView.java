/*
 * Stand-in for the support library's RecyclerView (android.support.v7.widget), which no registry
 * here serves: a LinearLayout that lays every holder of its adapter out in one plain run.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    private bv adapter;
    final List<cu> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setAdapter(bv adapter) {
        this.adapter = adapter;
        adapter.recyclerViews.add(this);
        rebuild();
    }


    void rebuild() {
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.a(); i++) {
            cu holder = adapter.a(this, 0);
            holder.position = i;
            adapter.a(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void rebind(int position) {
        if (position < holders.size()) {
            adapter.a(holders.get(position), position);
        }
    }
}
