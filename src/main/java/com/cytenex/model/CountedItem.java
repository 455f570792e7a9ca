package com.cytenex.model;

/**
 * A named item that carries a number, such as the colour of the colour tool.
 */
public class CountedItem extends NamedItem {

    /**
     * Unlike the name, this can change after construction, through setCount.
     */
    int count;

    public CountedItem(String name, int count) {
        super(name);
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
