package com.norroro.pint.util;

import android.graphics.BitmapFactory;

public final class ImageUtils {
    /**
     * Reads only the file's bounds: {width, height}, both -1 when it is not a picture.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
