/*
 * Host callbacks that perform a username change and learn that it succeeded.
 */
package com.cytenex.fragment;

import com.cytenex.ParseResultCallback;

public interface UsernameListener {

    void onUsernameChanged();

    void changeUsername(String newUsername, ParseResultCallback callback);
}
