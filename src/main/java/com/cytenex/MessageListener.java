package com.cytenex;

/**
 * Receives status strings from CytenexApplication.dispatchStatus, which may be null.
 */
public interface MessageListener {
    public void onMessage(String message);
}
