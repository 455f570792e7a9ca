package com.cytenex.ui.view;

/**
 * One friend of the watch's list, as the phone sends it: id and name.
 */
public class FriendItem {
    private final String userId;
    private final String userName;

    /**
     * Immutable once built. Both values are kept as the phone sent them.
     */
    public FriendItem(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
