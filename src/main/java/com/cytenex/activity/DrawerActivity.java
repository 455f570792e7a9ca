/*
 * Base screen that installs the navigation drawer and the toolbar back button, then maps drawer
 * positions to actions. Subclasses decide what the friends entry and the share entry do, while
 * recent updates and log-out are handled here. Log-out also opens the login screen and finishes
 * this one.
 */
package com.cytenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.fragment.NavigationDrawerCallbacks;
import com.cytenex.fragment.NavigationDrawerFragment;
import com.cytenex.fragment.RecentUpdatesFragment;

/**
 * Base of the screens with the navigation drawer: 0 friends, 1 recent updates, 2 share/invite,
 * 3 log out.
 */
public abstract class DrawerActivity extends FragmentActivity implements NavigationDrawerCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        NavigationDrawerFragment drawerFragment = new NavigationDrawerFragment();
        getFragmentManager().beginTransaction().replace(R.id.navigation_drawer, drawerFragment).commit();
        drawerFragment.setUp(findViewById(R.id.drawer_layout));
        findViewById(R.id.toolbar_back_btn).setOnClickListener(new BackButtonListener(this));
    }

    abstract void showFriendsFragment();

    public abstract void onShareRequested();

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // Positions outside 0 to 3 do nothing.
        switch (position) {
            case 0:
                showFriendsFragment();
                break;
            case 1:
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, new RecentUpdatesFragment()).commit();
                break;
            case 2:
                onShareRequested();
                break;
            case 3:
                CytenexApplication.logOut();
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing removes this screen from the back stack, so Back from the login screen
                // does not return a logged-out user here.
                finish();
                break;
        }
    }
}
