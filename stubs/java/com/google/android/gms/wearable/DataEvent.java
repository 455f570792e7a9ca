/*
 * Stand-in for Google Play services' DataEvent: getType() is the type (TYPE_CHANGED or
 * TYPE_DELETED), getDataItem() the item.
 */
package com.google.android.gms.wearable;

public class DataEvent {

    public static final int TYPE_CHANGED = 1;
    public static final int TYPE_DELETED = 2;

    final int type;
    final DataItem item;

    DataEvent(int type, DataItem item) {
        this.type = type;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public DataItem getDataItem() {
        return item;
    }
}
