package com.norroro.pint.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ScrollView;

import com.norroro.pint.App;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    /**
     * The path as a person finds it on the phone: relative to the shared storage when it lies there.
     */
    public static String toDisplayPath(String path) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        return path.startsWith(root) ? path.substring(root.length()) : path;
    }

    /**
     * Tells the media scanner of a new file, so the gallery lists it.
     */
    public static void refreshGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Draws the scroll view's whole content, not only its visible part, on white. Null when the
     * view has no size yet or the bitmap can't be had.
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            scrollView.draw(canvas);
            return bitmap;
        } catch (IllegalArgumentException | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Writes the bitmap as <save path><millis>.png and tells the media scanner.
     */
    public static void saveBitmap(Bitmap bitmap) {
        App app = App.getContext();
        String path = app.getSavePath() + System.currentTimeMillis() + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        refreshGallery(app, path);
    }
}
