/*
 * Supplies the two profile tabs to a ViewPager from a list filled by addFragment and lets the
 * profile activity refresh them in place. Index 0 must hold a HisWallFragment and index 1 a
 * MyWallFragment, because the refresh methods cast by position. Both fragments must be added
 * before the pager asks for pages or a refresh runs.
 */
package com.cytenex.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cytenex.fragment.HisWallFragment;
import com.cytenex.fragment.MyWallFragment;

import java.util.ArrayList;
import java.util.List;

class ProfilePagerAdapter extends FragmentPagerAdapter {

    /**
     * The order of addFragment calls sets each fragment's tab position.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    final UserProfileActivity activity;

    public ProfilePagerAdapter(UserProfileActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * The count stays at 2 whatever the list size, so both fragments must be added first.
     */
    @Override
    public int getCount() {
        // fixed number of tabs
        return 2;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Draw on his wall";
            case 1:
                return "My wall";
            default:
                return "wtf";
        }
    }

    /**
     * Returns the stored instance rather than building one; a position with no added fragment
     * throws IndexOutOfBoundsException.
     */
    @Override
    public Fragment getItem(int position) {
        //return the proper fragment depending on the tabs click
        return fragments.get(position);
    }

    public void refreshDrawOnWall() {

        // fragments.get throws if the list is shorter, so the null check only covers a null that
        // was added at index 0.
        Fragment fragment = (Fragment) fragments.get(0);
        if (fragment != null) {
            ((HisWallFragment) fragment).loadBitmap();
        }
    }

    public void refreshMyWall() {

        Fragment fragment = (Fragment) fragments.get(1);
        if (fragment != null) {
            ((MyWallFragment) fragment).refreshDrawing();
            ((MyWallFragment) fragment).updateTimestamp();
        }
    }

    public void reloadDrawOnWall() {

        Fragment fragment = (Fragment) fragments.get(0);
        // Only the done indicator is shown here; the bitmap is not reloaded, unlike
        // refreshDrawOnWall.
        if (fragment != null) {
            ((HisWallFragment) fragment).showDoneIndicator();
        }
    }
}
