/*
 * Lets the user pick which friend a newly placed wall widget shows, and stores that choice per
 * widget id in shared preferences. onCreate loads the current user's friends into a list. Tapping
 * one, through FriendPickListener, saves the username, redraws the widget and returns the widget
 * id as a success. UserWallAppWidget reads the same file and "appwidget_" + id key when drawing,
 * and deletes the key when a widget is removed.
 */
package com.cytenex;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.cytenex.ui.adapter.FriendListAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserWallAppWidgetConfigureActivity extends Activity {
    View rootView;
    private RecyclerView friendListView;
    private LinearLayoutManager layoutManager;
    /**
     * Filled by FriendsLoadCallback; FriendPickListener reads the picked user from it.
     */
    FriendListAdapter friendAdapter;

    /**
     * Stays INVALID unless the launch extras carry an id; if none arrives the activity finishes.
     */
    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set first so that leaving any way other than picking a friend cancels placing the
        // widget.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.user_wall_app_widget_configure);

        rootView = findViewById(R.id.widget_root_view);
        friendListView = findViewById(R.id.friend_list_widget_config);

        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        friendListView.setLayoutManager(layoutManager);
        friendAdapter = new FriendListAdapter(rootView.getContext());
        friendListView.setAdapter(friendAdapter);
        friendListView.setItemAnimator(new DefaultItemAnimator());
        friendAdapter.setListener(new FriendPickListener(this));

        List<ParseUser> friends = new ArrayList<>();

        // Without a logged-in user there is no friends relation to query, so the screen closes
        // with the cancelled result.
        if(ParseUser.getCurrentUser() == null) {
            Toast.makeText(this, "Please login to be able to add a widget.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            ParseQuery friendQuery = ParseUser.getCurrentUser().getRelation("friends").getQuery();
            friendQuery.orderByAscending("username");
            friendQuery.findInBackground(new FriendsLoadCallback(this));

            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            if(extras != null) {
                appWidgetId = extras.getInt(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID);
            }

            if(appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                finish();
            }
        }
    }

    /**
     * Widget 7 stores its username under "appwidget_7"; commit returns after writing, before
     * FriendPickListener redraws the widget.
     */
    static void saveWidgetUser(Context context, int appWidgetId, String username) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("com.cytenex.UserWallAppWidget", Context.MODE_PRIVATE).edit();
        prefs.putString("appwidget_" + appWidgetId, username);
        prefs.commit();
    }

    /**
     * The stored value is a username.
     */
    static String loadWidgetUser(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences("com.cytenex.UserWallAppWidget", Context.MODE_PRIVATE);
        String username = prefs.getString("appwidget_" + appWidgetId, null);
        if(username != null) {
            return username;
        } else {
            return context.getString(R.string.appwidget_text);
        }
    }

    static void deleteWidgetUser(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences("com.cytenex.UserWallAppWidget", Context.MODE_PRIVATE).edit();
        prefs.remove("appwidget_" + appWidgetId);
        prefs.commit();
    }


}
