package com.cytenex;

import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Drops the result of a cloud function call.
 */
class EmptyFunctionCallback implements FunctionCallback<Object> {
    /**
     * Errors are dropped too, so the caller never learns whether the function ran.
     */
    @Override
    public void done(Object result, ParseException e) {
    }
}
