/*
 * Stand-in for the support library's RecyclerView.Adapter, under the obfuscated name the code
 * uses: a(ViewGroup, int) creates a holder, a(cu, int) binds it, a() counts, c() and c(int) redraw.
 */
package android.support.v7.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class bv {

    final List<RecyclerView> recyclerViews = new ArrayList<>();

    public abstract cu a(ViewGroup parent, int viewType);

    public abstract void a(cu holder, int position);

    public abstract int a();

    public final void c() {
        for (RecyclerView view : recyclerViews) {
            view.rebuild();
        }
    }

    public final void c(int position) {
        for (RecyclerView view : recyclerViews) {
            view.rebind(position);
        }
    }
}
