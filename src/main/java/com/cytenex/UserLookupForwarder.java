/*
 * Adapts a Parse user lookup to a caller's GetCallback. Both done overloads funnel into
 * deliverResult, which casts the result to ParseUser. On failure it passes null along with the
 * exception, so the caller never gets an object together with an error.
 */
package com.cytenex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

final class UserLookupForwarder implements GetCallback {
    final GetCallback callback;

    UserLookupForwarder(GetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(ParseObject parseObject, ParseException e) {
        deliverResult((ParseUser) parseObject, e);
    }

    @Override
    public void done(Object result, Throwable t) {
        deliverResult((ParseUser) result, (ParseException) t);
    }

    public void deliverResult(ParseUser user, ParseException e) {
        if (e == null) {
            callback.done(user, e);
        } else {
            callback.done(null, e);
        }
    }
}
