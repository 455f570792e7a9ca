package com.cytenex.model;

/**
 * An item shown by its name.
 */
public class NamedItem {

    /**
     * Set once. No check or copy is made.
     */
    final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
