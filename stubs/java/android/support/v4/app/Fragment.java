/*
 * Stand-in for the support library's Fragment (android.support.v4.app), which no registry here
 * serves: a framework fragment, so that support and framework fragments share one manager.
 */
package android.support.v4.app;

/**
 * Framework fragment, unlike support's.
 */
public class Fragment extends android.app.Fragment {
}
