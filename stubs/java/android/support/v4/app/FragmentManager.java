/*
 * Stand-in for the support library's FragmentManager: it hands on to the framework's fragment
 * manager.
 */
package android.support.v4.app;

import android.app.FragmentTransaction;

public class FragmentManager {

    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        // Framework transaction, unlike support's.
        return manager.beginTransaction();
    }
}
