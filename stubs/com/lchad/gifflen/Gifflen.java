package com.lchad.gifflen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the native GIF encoder library, which no registry serves: the called members, with
 * the encoding handed on to com.squareup:gifencoder.
 */
public class Gifflen {
    private final int delay;

    private final OnEncodeFinishListener listener;

    private Gifflen(Builder builder) {
        delay = builder.delay;
        listener = builder.listener;
    }

    public interface OnEncodeFinishListener {
        void onEncodeFinish(String path);
    }

    public static class Builder {
        private int delay = 500;

        private OnEncodeFinishListener listener;

        /**
         * gifencoder chooses each frame's palette of at most 256 colours itself, so the colour
         * count and the quality are taken and not used.
         */
        public Builder color(int color) {
            return this;
        }

        public Builder quality(int quality) {
            return this;
        }

        public Builder delay(int delay) {
            this.delay = delay;
            return this;
        }

        public Builder listener(OnEncodeFinishListener listener) {
            this.listener = listener;
            return this;
        }

        public Gifflen build() {
            return new Gifflen(this);
        }
    }

    /**
     * Each file, scaled to width x height, becomes one frame shown for the builder's delay in
     * milliseconds. The listener gets the path, or null when a file can't be read or written.
     */
    public void encode(int width, int height, String path, List<File> files) {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
            GifEncoder encoder = new GifEncoder(out, width, height, 0);
            ImageOptions options = new ImageOptions().setDelay(delay, TimeUnit.MILLISECONDS);
            int[] pixels = new int[width * height];
            for (File file : files) {
                Bitmap frame = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getPath()), width, height, true);
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                encoder.addImage(pixels, width, options);
            }
            encoder.finishEncoding();
        } catch (IOException | RuntimeException e) {
            new File(path).delete();
            listener.onEncodeFinish(null);
            return;
        }
        listener.onEncodeFinish(path);
    }
}
