/*
 * Stand-in for Google Play services' DataMapItem: fromDataItem(item) wraps an item, getDataMap()
 * gives its data map.
 */
package com.google.android.gms.wearable;

public class DataMapItem {

    final DataMap map;

    DataMapItem(DataMap map) {
        this.map = map;
    }

    public static DataMapItem fromDataItem(DataItem item) {
        // Shares the item's map; Play services parses a copy.
        return new DataMapItem(item.map);
    }

    public DataMap getDataMap() {
        return map;
    }
}
