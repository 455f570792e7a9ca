/*
 * Base login result callback whose success and failure hooks do nothing unless overridden.
 */
package com.cytenex.fragment;

public class LoginResultCallback {

    final LoginFragment fragment;

    public LoginResultCallback(LoginFragment f) {
        fragment = f;
    }

    public void onSuccess() {};

    public void onFailure() {};
}
