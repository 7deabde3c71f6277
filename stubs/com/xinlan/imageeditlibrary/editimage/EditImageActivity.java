package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the image editor library, which no registry serves; an editor is not rebuilt. It
 * shows the source picture and the mode it was asked for, and its save button writes the picture
 * to the output path as PNG and closes with RESULT_OK.
 */
public class EditImageActivity extends Activity {
    public static final String FILE_PATH = "file_path";

    public static final String EXTRA_OUTPUT = "extra_output";

    public static final String MODE = "mode";

    public static void y(Activity activity, String source, String output, int requestCode, int mode) {
        Intent intent = new Intent(activity, EditImageActivity.class)
                .putExtra(FILE_PATH, source)
                .putExtra(EXTRA_OUTPUT, output)
                .putExtra(MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(FILE_PATH));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView mode = new TextView(this);
        mode.setText("mode " + getIntent().getIntExtra(MODE, 0));
        layout.addView(mode);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra(EXTRA_OUTPUT))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                setResult(RESULT_OK);
            } catch (IOException e) {
                e.printStackTrace();
            }
            finish();
        });
        layout.addView(save);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        layout.addView(image);
        setContentView(layout);
    }
}
