package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library's contract, which no registry serves: the device's own
 * picker does the picking, and the picked URIs become file paths.
 */
public class l_2 extends ActivityResultContract<m, n> {
    private Context context;

    private int maxCount = 1;

    @Override
    public Intent createIntent(Context context, m input) {
        this.context = context.getApplicationContext();
        maxCount = input.maxCount;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input.type)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxCount > 1);
    }

    @Override
    public n parseResult(int resultCode, Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        ArrayList<i_2> items = new ArrayList<>();
        for (Uri uri : uris) {
            String path = path(uri);
            if (path != null && items.size() < maxCount) {
                items.add(new i_2(path));
            }
        }
        return new n(items);
    }

    /**
     * A file: URI's own path, or a content: URI's file through MediaStore's DATA column.
     */
    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
