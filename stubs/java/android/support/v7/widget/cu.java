/*
 * Stand-in for the support library's RecyclerView.ViewHolder, under the obfuscated name the code
 * uses: d() and f() give the holder's position in its adapter.
 */
package android.support.v7.widget;

import android.view.View;

public abstract class cu {

    public final View itemView;
    int position = -1;

    public cu(View itemView) {
        this.itemView = itemView;
    }

    public final int d() {
        return position;
    }

    public final int f() {
        return position;
    }
}
