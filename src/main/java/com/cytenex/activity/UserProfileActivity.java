package com.cytenex.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cytenex.CytenexApplication;
import com.cytenex.MessageListener;
import com.cytenex.R;
import com.cytenex.fragment.BitmapCallback;
import com.cytenex.fragment.HisWallFragment;
import com.cytenex.fragment.MyWallFragment;
import com.cytenex.fragment.MyWallListener;
import com.cytenex.model.WallPost;
import com.cytenex.ui.view.CustomViewPager;
import com.parse.ParseUser;

import java.io.ByteArrayOutputStream;

/**
 * A friend's profile: tab 0 draws on their wall, tab 1 shows the latest drawing they sent me,
 * which a push from them reloads while the screen is open.
 */
public class UserProfileActivity extends FragmentActivity implements BitmapCallback, MyWallListener, MessageListener {

    CustomViewPager pager;
    ProfilePagerAdapter adapter;
    ParseUser friend;
    Bitmap sentWallBitmap;
    Bitmap receivedWallBitmap;
    WallPost receivedWall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        adapter = new ProfilePagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new HisWallFragment());
        adapter.addFragment(new MyWallFragment());
        pager = findViewById(R.id.profile_pager);
        pager.setAdapter(adapter);
        // tabToShow picks the opening tab. It is 0 when the intent lacks the extra.
        pager.setCurrentItem(getIntent().getIntExtra("tabToShow", 0));
        // The walls load only once the friend is known, through ProfileUserCallback.
        CytenexApplication.getCachedUser(getIntent().getStringExtra("userId"), new ProfileUserCallback(this));
    }

    /**
     * Needs friend to be set. The two queries are separate, and their results may come back in
     * either order.
     */
    void loadWalls() {
        CytenexApplication.getLatestSentShare(friend, new WallShareCallback(this, false));
        CytenexApplication.getLatestReceivedShare(friend, new WallShareCallback(this, true));
    }

    public Bitmap getSentWallBitmap() {
        return sentWallBitmap;
    }

    public Bitmap getReceivedWallBitmap() {
        return receivedWallBitmap;
    }

    public WallPost getReceivedWall() {
        return receivedWall;
    }

    /**
     * Finish on the drawing tab: the drawing goes to the friend's wall.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Kept so the drawing tab can show it straight away. The quality 100 does not matter for
        // PNG, which is lossless.
        sentWallBitmap = bitmap;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        CytenexApplication.findUserForPhoto(friend.getUsername(), stream.toByteArray());
        // Posted, so that the done state comes after the fragment's own Finish handling.
        pager.post(adapter::reloadDrawOnWall);
    }

    @Override
    public void onMyWallFragmentViewClicked(View v) {
        pager.setCurrentItem(0);
    }

    /**
     * A push names its author; one from this friend reloads My wall.
     */
    @Override
    public void onMessage(String message) {
        // friend is null until the profile loads, so pushes that arrive earlier are dropped.
        if (friend != null && friend.getObjectId().equals(message)) {
            CytenexApplication.getLatestReceivedShare(friend, new WallShareCallback(this, true));
        }
    }
}
