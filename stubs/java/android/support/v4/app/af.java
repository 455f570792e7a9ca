/*
 * Stand-in for the support library's FragmentPagerAdapter, under the obfuscated name the code
 * extends: b() counts the pages, c(int) titles one, a(int) gives its fragment.
 */
package android.support.v4.app;

public abstract class af {

    public final x fm;

    public af(x fm) {
        this.fm = fm;
    }

    public abstract int b();

    public CharSequence c(int position) {
        return null;
    }

    public abstract Fragment a(int position);
}
