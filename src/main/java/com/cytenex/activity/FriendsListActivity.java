/*
 * Main phone screen on the drawer base: it shows the friends list and routes the list's actions to
 * other screens, dialogs and the share sheet. An intent carrying a friendName extra, as the login
 * screen sends, starts a lookup of that user to add as a friend. On first creation that lookup
 * gets a fallback callback instead of the list being shown directly, while onNewIntent uses the
 * plain callback.
 */
package com.cytenex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.fragment.FriendsListFragment;
import com.cytenex.fragment.FriendsListListener;
import com.cytenex.fragment.UpdateSelectionListener;
import com.cytenex.model.WallPost;
import com.parse.ParseUser;

/**
 * The phone's main screen: the friends list, from which friends are opened, added and invited.
 */
public class FriendsListActivity extends DrawerActivity implements FriendsListListener, UpdateSelectionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing, including when the login screen put a null inviter name;
        // the list is then shown at once.
        String friendName = getIntent().getStringExtra("friendName");
        if (friendName != null) {
            // The list fragment is not added in this branch, so showing it is left to the
            // callback.
            CytenexApplication.findUserByUsername(friendName, new FriendNameAddedFallbackCallback(this, friendName));
        } else {
            showFriendsFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String friendName = intent.getStringExtra("friendName");
        if (friendName != null) {
            CytenexApplication.findUserByUsername(friendName, new FriendNameAddedCallback(this, friendName));
        }
    }

    @Override
    void showFriendsFragment() {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsListFragment()).commit();
    }

    @Override
    public void onFriendSelected(ParseUser selectedFriend) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", selectedFriend.getObjectId());
        startActivity(intent);
    }

    @Override
    public void onShareRequested() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link ends with the current username, which LoginActivity reads back as the link's
        // last path segment to find the inviter.
        intent.putExtra(Intent.EXTRA_TEXT, "Draw on my wall on Cytenex! cytenex://invite/" + ParseUser.getCurrentUser().getUsername());
        startActivity(Intent.createChooser(intent, "Invite your friends"));
    }

    @Override
    public void onAddFriendRequested() {
        EditText nameInput = new EditText(this);
        nameInput.setHint("Username");
        new AlertDialog.Builder(this).setTitle("Add a friend").setView(nameInput)
                .setPositiveButton("Add", new AddFriendDialogListener(this, nameInput))
                .setNegativeButton("Cancel", new AddFriendCancelListener(this)).show();
    }

    @Override
    public void onRequestsRequested() {
        startActivity(new Intent(this, FriendRequestsActivity.class));
    }

    @Override
    public void onFindFbFriendRequested() {
        startActivity(new Intent(this, FbFriendsListActivity.class));
    }

    @Override
    public void onUpdateSelected(View selectedView, WallPost wall) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", wall.getAuthor().getObjectId());
        // Unlike onFriendSelected, the profile opened is the post's author, and tabToShow is set
        // to 1.
        intent.putExtra("tabToShow", 1);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing, and the dialog's listeners decide what
        // happens next.
        new AlertDialog.Builder(this).setMessage("Do you want to leave Cytenex?")
                .setPositiveButton("Yes", new FriendsExitListener(this))
                .setNegativeButton("No", new FriendsCancelListener(this)).show();
    }
}
