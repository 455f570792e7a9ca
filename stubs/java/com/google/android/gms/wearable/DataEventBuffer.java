/*
 * Stand-in for Google Play services' DataEventBuffer: the events of one change.
 */
package com.google.android.gms.wearable;

import java.util.ArrayList;

/**
 * A plain list here, with no release() as in Play services.
 */
public class DataEventBuffer extends ArrayList<DataEvent> {
}
