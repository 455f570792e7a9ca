/*
 * Stand-in for the support library's ActionBarDrawerToggle: onConfigurationChanged(Configuration)
 * takes a configuration change; the stand-in draws no toggle icon to update.
 */
package android.support.v7.app;

import android.content.res.Configuration;

public class ActionBarDrawerToggle {

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
