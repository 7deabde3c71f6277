package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library's request, which no registry serves: j() pictures only,
 * h(n) at most n files, and i(n), a setting of the library's own that the device's picker has no
 * use for, kept with the request.
 */
public class m {
    String type = "*/*";

    int maxCount = 1;

    int setting;

    public void j() {
        type = "image/*";
    }

    public void h(int maxCount) {
        this.maxCount = maxCount;
    }

    public void i(int setting) {
        this.setting = setting;
    }
}
