/*
 * Typed Parse object stored in the WallPost class, keeping author, receiver and picture under
 * those keys; the picture is a ParseFile whose bytes load separately.
 */
package com.cytenex.model;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;

/**
 * A drawing one user left on another user's wall.
 */
@ParseClassName("WallPost")
public class WallPost extends ParseObject {

    public ParseUser getAuthor() {
        return getParseUser("author");
    }

    public void setAuthor(ParseUser author) {
        put("author", author);
    }

    /**
     * Written only; queries find a user's received posts by matching this key.
     */
    public void setReceiver(ParseUser receiver) {
        put("receiver", receiver);
    }

    public ParseFile getPicture() {
        return getParseFile("picture");
    }

    public void setPicture(ParseFile picture) {
        put("picture", picture);
    }
}
