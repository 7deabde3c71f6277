/*
 * Stitch screen that opens the picker as soon as it starts and adds each picked image as a new row
 * in the vertical content layout. The save button then writes the whole scroll view out as one
 * bitmap. hasChanges records whether any row has been added, and saving does nothing until it is
 * true. The capture happens on the main thread and the write on a worker thread, and the outcome
 * comes back as a toast.
 */
package com.norroro.pint.activty;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norroro.pint.R;
import com.norroro.pint.ad.BaseActivity;
import com.norroro.pint.util.FileUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.i_2;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

public class ImageConcatActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Set once any picked image is added and never reset, so every later save goes through.
     */
    private boolean hasChanges;

    private ActivityResultLauncher<m> pickLauncher;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveImage();
    }

    private void saveImage() {
        // With nothing added there is no image to save, so the tap is ignored and no message
        // appears.
        if (!hasChanges) {
            return;
        }
        showLoading("正在保存");
        // The capture draws the views, so it runs on the main thread; the write runs on a worker
        // thread. The result is posted back to the main thread through scrollView.post, because
        // hideLoading and the toast need it.
        Bitmap bitmap = FileUtils.captureScrollView(scrollView);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the capture result decides which toast appears: a non-null bitmap is
                // written and reported as saved.
                if (bitmap != null) {
                    FileUtils.saveBitmap(bitmap);
                    scrollView.post(() -> showSuccess());
                } else {
                    scrollView.post(() -> showFailure());
                }
            }

            private void showFailure() {
                hideLoading();
                Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
            }

            private void showSuccess() {
                hideLoading();
                Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
            }
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_concat;
    }

    @Override
    protected void initView() {
        topbar.setTitle("拼接");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightImageButton(R.mipmap.save, R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);
        setupBanner();

        // Registered before the launch at the end of initView, since a launcher has to be
        // registered before it is launched and before the activity is started.
        pickLauncher = registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {
            @Override
            public void onActivityResult(n result) {
                if (result.c()) {
                    for (i_2 imgData : result.b()) {
                        hasChanges = true;
                        // Inflated with no parent and then appended, so the rows keep the order in
                        // which the picker returned the images.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.imageview_layout, null, false);
                        ImageView imageView = view.findViewById(R.id.iv);
                        Glide.with(mContext).load(imgData.f()).placeholder(R.mipmap.img_default).into(imageView);
                        content.addView(view);
                    }
                }
            }
        });

        // Launched straight from initView, so the screen opens with the image chooser on top.
        m mPickerInfo = new m();
        mPickerInfo.j();

        mPickerInfo.h(5);
        mPickerInfo.i(2);
        pickLauncher.launch(mPickerInfo);
    }

}
