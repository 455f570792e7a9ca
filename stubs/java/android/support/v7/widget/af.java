/*
 * Stand-in for the support library's item animator under the obfuscated name the drawing screen
 * uses.
 */
package android.support.v7.widget;

public class af extends DefaultItemAnimator {
}
