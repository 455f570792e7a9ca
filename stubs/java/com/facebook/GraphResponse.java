/*
 * Stand-in for the Facebook SDK's GraphResponse (a sign-in service that can't be had here): the
 * JSON body of an answered request, null for a failed one.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
