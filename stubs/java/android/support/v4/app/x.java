/*
 * Stand-in for the support library's FragmentManager, under the obfuscated name the pager adapter
 * takes: it hands on to the framework's fragment manager.
 */
package android.support.v4.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class x {

    final FragmentManager manager;

    x(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }
}
