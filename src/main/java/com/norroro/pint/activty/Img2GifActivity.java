/*
 * GIF maker screen. A three-column grid lists the picked images followed by one add entry; tapping
 * that entry opens the picker, and the top bar's right button encodes all picked images into a GIF
 * in the save folder. startEncoding runs the encoding on a worker thread. encodeGif sizes every
 * frame to the smallest picked width and height, capped at 480, and Gifflen's finish listener hops
 * back to the UI thread to hide the loading state, refresh the gallery and show a toast. Views
 * come from findCachedView, and inner listeners reach private state through the static accessors.
 */
package com.norroro.pint.activty;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lchad.gifflen.Gifflen;
import com.norroro.pint.App;
import com.norroro.pint.R;
import com.norroro.pint.ViewIds;
import com.norroro.pint.ad.BaseActivity;
import com.norroro.pint.adapter.ImgAdapter;
import com.norroro.pint.decoration.GridSpaceDecoration;
import com.norroro.pint.entity.ImgInfo;
import com.norroro.pint.util.FileUtils;
import com.norroro.pint.util.ImageUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.i_2;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class Img2GifActivity extends BaseActivity {
    /**
     * Created lazily by findCachedView and maps each view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    private ImgAdapter adapter;

    /**
     * Given to the adapter in initView. Picked images are inserted at the front, so the single add
     * entry added in initView stays last.
     */
    private final List<ImgInfo> images = new ArrayList<>();

    private ActivityResultLauncher<m> pickLauncher;

    /**
     * Runs on the worker thread started by startEncoding, so every UI step inside it goes through
     * runOnUiThread.
     */
    private final void encodeGif() {
        String fileName = System.currentTimeMillis() + ".gif";
        Gifflen gifflen = new Gifflen.Builder()
                .color(256)
                .delay(300)
                .quality(10)
                .listener(new Gifflen.OnEncodeFinishListener() {
                    @Override
                    public void onEncodeFinish(final String path) {
                        // The UI work is posted with runOnUiThread, so it runs on the main thread
                        // whichever thread calls the listener.
                        Img2GifActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                hideLoading();
                                String message = "gif创建失败";
                                // Success needs a non-empty path that points to an existing file.
                                // Only then is the gallery refreshed and the success text shown;
                                // otherwise the failure text stays.
                                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                                    FileUtils.refreshGallery(Img2GifActivity.getActivity(Img2GifActivity.this), path);
                                    message = "gif创建成功，可在相册查看";
                                }
                                Toast.makeText(Img2GifActivity.getActivity(Img2GifActivity.this),
                                        message,
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .build();
        List<String> paths = new ArrayList<>();

        String output = App.getContext().getSavePath() + fileName;
        List<File> files = new ArrayList<>();
        // The add entry carries no image and is skipped, so paths holds only the picked images.
        for (ImgInfo imgInfo : this.images) {
            if (!imgInfo.isAddBtn()) {
                paths.add(imgInfo.getImgPath());
            }
        }
        // frames use the smallest picture size, at most 480x480
        int minW = 480;
        int minH = 480;
        Iterator<String> iterator = paths.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            int[] size = ImageUtils.getImageSize(path);
            // Example: pictures of 600x400 and 300x800 give minW 300 and minH 400, while a single
            // 1000x1000 picture gives 480x480. size[0] is used as the width and size[1] as the
            // height.
            minW = Math.min(size[0], minW);
            minH = Math.min(size[1], minH);
            files.add(new File(path));
        }
        // Both sides must be at least 100. For example, a 90x500 picture makes minW 90, so
        // encoding stops and a toast appears instead.
        if (minW >= 100 && minH >= 100) {
            gifflen.encode(minW, minH, output, files);
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    hideLoading();
                    Toast.makeText(getAppContext(Img2GifActivity.this),
                            "选择的图片尺寸过小，图片尺寸宽高必须大于100",
                            Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    /**
     * Shows the loading state before starting the worker thread; encodeGif and its finish listener
     * hide it again.
     */
    private final void startEncoding() {
        // the list always holds the add button, so more than one entry means a picture was chosen
        if (this.images.size() > 1) {
            showLoading("");
            (new Thread(new Runnable() {
                @Override
                public final void run() {
                    Img2GifActivity.runEncode(Img2GifActivity.this);
                }
            })).start();
        } else {
            Toast.makeText(mActivity, "请选择照片", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Static accessors that let the inner listener classes reach this activity's private members;
     * each one just returns or calls the matching member.
     */
    public static final void runEncode(Img2GifActivity img2GifActivity) {
        img2GifActivity.encodeGif();
    }

    public static final Activity getActivity(Img2GifActivity activity) {
        return activity.mActivity;
    }

    public static final ImgAdapter getAdapter(Img2GifActivity activity) {
        return activity.adapter;
    }

    public static final List<ImgInfo> getImages(Img2GifActivity activity) {
        return activity.images;
    }

    public static final Context getAppContext(Img2GifActivity activity) {
        return activity.mContext;
    }

    public static final ActivityResultLauncher<m> getPickLauncher(Img2GifActivity activity) {
        return activity.pickLauncher;
    }

    /**
     * Called from the top bar's right button.
     */
    public static final void onSaveClick(Img2GifActivity img2GifActivity) {
        img2GifActivity.startEncoding();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_gif;
    }

    /**
     * Sets up the top bar, the grid, the picker launcher, the add entry and the banner. The
     * launcher is registered here because registerForActivityResult must run before the activity
     * is started.
     */
    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findCachedView(ViewIds.topBarId)).setTitle("图片转GIF");
        ((QMUITopBarLayout) this.findCachedView(ViewIds.topBarId)).addLeftBackImageButton().
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        finish();
                    }
                });
        ((QMUITopBarLayout) this.findCachedView(ViewIds.topBarId))
                .addRightImageButton(R.mipmap.right_complete_icon, R.id.qmui_dialog_edit_right_icon)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Img2GifActivity.onSaveClick(Img2GifActivity.this);
                    }
                });
        this.adapter = new ImgAdapter();
        RecyclerView list = (RecyclerView) this.findCachedView(ViewIds.listViewId);
        // Three columns, matching the span count given to GridSpaceDecoration, with 12dp gaps
        // converted to pixels.
        list.setLayoutManager(new GridLayoutManager(this, 3));

        list.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 12)));

        this.pickLauncher = this.registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {
            @Override
            public final void onActivityResult(n result) {
                if (result.c()) {
                    ArrayList<i_2> list = result.b();
                    Iterator<i_2> iterator = list.iterator();

                    while (iterator.hasNext()) {
                        i_2 imgData = iterator.next();
                        List<ImgInfo> imageList = Img2GifActivity.getImages(Img2GifActivity.this);
                        String path = imgData.f();
                        // Each picked image goes to index 0, so a batch ends up reversed: picking
                        // A then B gives [B, A, add].
                        imageList.add(0, new ImgInfo(path, false));
                    }
                    // Refreshes the whole list, since inserting at the front shifts every
                    // position.
                    Img2GifActivity.getAdapter(Img2GifActivity.this).notifyDataSetChanged();
                }
            }
        });

        list.setAdapter(this.adapter);

        // trailing entry that opens the picker
        this.images.add(new ImgInfo("", true));
        this.adapter.setNewInstance(this.images);

        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the add entry reacts to taps; tapping a picked image does nothing.
                if (Img2GifActivity.getAdapter(Img2GifActivity.this).getItem(position).isAddBtn()) {
                    ActivityResultLauncher<m> launcher = getPickLauncher(Img2GifActivity.this);

                    if (launcher != null) {
                        m mPickerInfo = new m();
                        mPickerInfo.j();
                        mPickerInfo.h(9);

                        launcher.launch(mPickerInfo);
                    }
                }
            }
        });

        this.addBanner((FrameLayout) this.findCachedView(ViewIds.bannerViewId));
    }

    /**
     * Finds a view by id once and reuses it afterwards. A null result is stored too, but get then
     * returns null again, so that id is looked up anew on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
