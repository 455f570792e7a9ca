/*
 * Stand-in for the support library's FragmentActivity: a framework activity whose support fragment
 * manager hands on to the framework's, since the stand-in fragments are framework fragments.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {

    public FragmentManager getSupportFragmentManager() {
        // Fresh per call, unlike support's.
        return new FragmentManager(getFragmentManager());
    }
}
