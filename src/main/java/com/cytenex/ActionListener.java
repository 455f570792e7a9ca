package com.cytenex;

/**
 * Outcome of a multi-step action such as linking a Facebook account.
 */
public interface ActionListener {
    /**
     * Called only once every step of the action has succeeded.
     */
    void onSuccess();

    /**
     * Carries no error detail, so callers learn only that some step failed.
     */
    void onFailure();
}
