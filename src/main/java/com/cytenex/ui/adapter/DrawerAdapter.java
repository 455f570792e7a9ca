package com.cytenex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytenex.R;
import com.cytenex.ui.DrawerItem;

import java.util.ArrayList;

/**
 * Drawer list that shows an icon and a label for each DrawerItem.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {

    public DrawerAdapter(Context context, ArrayList<DrawerItem> drawerItems) {
        // The resource id 0 is never used, because getView inflates its own layout.
        super(context, 0, drawerItems);
    }

    /**
     * convertView is reused when it is available, so both the icon and the text are set on every
     * call to replace old content.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DrawerItem item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_listview_item, parent, false);
        }
        // Lookup view for data population
        ImageView iconView = convertView.findViewById(R.id.drawer_item_icon);
        TextView textView = convertView.findViewById(R.id.drawer_item_text);
        // Populate the data into the template view using the data object
        iconView.setImageDrawable(item.icon);
        textView.setText(item.text);
        // Return the completed view to render on screen
        return convertView;
    }
}
