/*
 * Stand-in for the support library's FragmentPagerAdapter: getCount() counts the pages,
 * getPageTitle(int) titles one, getItem(int) gives its fragment.
 */
package android.support.v4.app;

public abstract class FragmentPagerAdapter {

    /**
     * Public here, private in support.
     */
    public final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Fragment getItem(int position);
}
