/*
 * Stand-in for Google Play services' DataEventBuffer under the obfuscated name the watch classes
 * use: the events of one change.
 */
package com.google.android.gms.wearable;

import java.util.ArrayList;

public class g extends ArrayList<f> {
}
