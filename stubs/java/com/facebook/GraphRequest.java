/*
 * Stand-in for the Facebook SDK's GraphRequest (a sign-in service that can't be had here): "/me"
 * and "/me/friends" are answered from the stand-in account on the main thread; without a signed-in
 * account the response has no body.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;

    /**
     * The parameters and the method are ignored, so fields asked for in the parameters don't
     * change the answer.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(new GraphResponse(answer()));
            }
        });
    }

    private JSONObject answer() {
        FacebookAccount account = FacebookAccount.current;
        if (account == null || accessToken == null || !account.id.equals(accessToken.getUserId())) {
            return null;
        }
        try {
            if ("/me".equals(graphPath)) {
                return new JSONObject().put("id", account.id).put("name", account.name).put("email", account.email);
            }
            if ("/me/friends".equals(graphPath)) {
                JSONArray data = new JSONArray();
                for (String friendId : account.friendIds) {
                    data.put(new JSONObject().put("id", friendId));
                }
                return new JSONObject().put("data", data);
            }
        } catch (JSONException e) {
            // Not reached: the keys are never null.
        }
        return null;
    }
}
