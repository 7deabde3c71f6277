package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library's picked file, which no registry serves.
 */
public class i_2 {
    private final String path;

    i_2(String path) {
        this.path = path;
    }

    public String f() {
        return path;
    }
}
