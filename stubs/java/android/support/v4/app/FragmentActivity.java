/*
 * Stand-in for the support library's FragmentActivity: its support fragment manager hands on to
 * the framework's, since the stand-in fragments are framework fragments.
 */
package android.support.v4.app;

public class FragmentActivity extends s {

    public x getSupportFragmentManager() {
        return new x(getFragmentManager());
    }
}
