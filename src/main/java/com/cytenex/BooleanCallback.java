package com.cytenex;

/**
 * Receives a plain success flag.
 */
public interface BooleanCallback {
    /**
     * True when the operation succeeded; the error itself is not passed on.
     */
    void onResult(boolean result);
}
