/*
 * Stand-in for the support library's fragment-activity base class, under the obfuscated name the
 * adapters take: a framework activity.
 */
package android.support.v4.app;

import android.app.Activity;

public class s extends Activity {
}
