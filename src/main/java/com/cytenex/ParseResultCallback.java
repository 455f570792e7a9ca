package com.cytenex;

import com.parse.ParseException;

/**
 * Receives a success flag together with the error that caused a failure, if any.
 */
public interface ParseResultCallback {
    /**
     * ResultSaveCallback passes a null error exactly when result is true.
     */
    void onResult(boolean result, ParseException e);
}
