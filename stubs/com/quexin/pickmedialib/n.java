package com.quexin.pickmedialib;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library's result, which no registry serves: the picked files in
 * order.
 */
public class n {
    private final ArrayList<i_2> items;

    n(ArrayList<i_2> items) {
        this.items = items;
    }

    public boolean c() {
        return !items.isEmpty();
    }

    public ArrayList<i_2> b() {
        return items;
    }
}
