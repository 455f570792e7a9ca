/*
 * Base callback with empty hooks; subclasses override only the outcomes they need.
 */
package com.cytenex;

public class ResultCallback {
    public void onSuccess() {

    }

    public void onFailure() {

    }
}
