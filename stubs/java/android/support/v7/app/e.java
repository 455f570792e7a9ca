/*
 * Stand-in for the support library's drawer toggle, under the obfuscated name the code uses:
 * a(Configuration) takes a configuration change; the stand-in draws no toggle icon to update.
 */
package android.support.v7.app;

import android.content.res.Configuration;

public class e {

    public void a(Configuration newConfig) {
    }
}
