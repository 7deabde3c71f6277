/*
 * Home screen that sends each tapped tool either to its own screen or through the media picker to
 * the image editor. A click stores the tapped view id in selectedId. requestStoragePermission asks
 * for storage access, and on success the GIF and stitch tools open their own activities while
 * every other tool opens the picker. The picker result then goes to EditImageActivity with an
 * action code chosen from selectedId. The screen also creates the save folder in the background,
 * shows a banner ad unless ads are hidden, and releases the ad manager on destroy.
 */
package com.norroro.pint;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.norroro.pint.activty.ImageConcatActivity;
import com.norroro.pint.activty.Img2GifActivity;
import com.norroro.pint.activty.SettingActivity;
import com.norroro.pint.ad.AdManager;
import com.norroro.pint.ad.BaseActivity;
import com.norroro.pint.ad.ChannelConfig;
import com.quexin.pickmedialib.i_2;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import g.b.a.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Id of the last tapped tool. Both the permission callback and the picker result callback read
     * it later, so it has to be set before either of them runs.
     */
    private int selectedId;

    /**
     * Assigned in initView; null until then.
     */
    private ActivityResultLauncher<m> pickLauncher;

    /**
     * Creates the save folder, parents included, off the main thread, so the file check does not
     * block the first frame.
     */
    private void createSaveDirectory() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File saveDir = new File(App.getContext().getSavePath());
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }
            }
        }).start();
    }

    /**
     * Skipped entirely when ChannelConfig.hideAd is set. Otherwise the shared AdManager is tied to
     * this activity before the banner is added to bannerView.
     */
    private void showBannerAd() {
        if (!ChannelConfig.hideAd) {
            AdManager adManager = AdManager.getInstance();
            adManager.attachActivity(this);
            adManager.setBannerEnabled(false);
            addBanner(bannerView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        createSaveDirectory();


        showBannerAd();
        // registerForActivityResult has to run before the activity is started, which is why
        // registration happens here and not at click time.
        pickLauncher = registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {
            @Override
            public void onActivityResult(n result) {
                if (result.c()) {
                    ArrayList<i_2> list = result.b();
                    // Only the first picked item is used, even if several are returned.
                    String path = list.get(0).f();
                    // The output is named by the current time in milliseconds, e.g. <save
                    // dir><millis>.png, so each edit writes a new file.
                    String targetPath = App.getContext().getSavePath() + System.currentTimeMillis() + ".png";
                    // editor mode chosen by the tapped menu entry
                    int action = 0;
                    // Example: tapping ivFilter gives action 2, and an id not listed here keeps 0.
                    switch (selectedId) {
                        case R.id.menu4:
                            action = 1;
                            break;
                        case R.id.menu5:
                            action = 3;
                            break;
                        case R.id.menu6:
                            action = 4;
                            break;
                        case R.id.menu1:
                            action = 5;
                            break;
                        case R.id.ivFilter:
                            action = 2;
                            break;
                        case R.id.ivBeauty:
                            action = 7;
                            break;
                        default:
                    }
                    EditImageActivity.y(mActivity, path, targetPath, 100, action);
                }
            }
        });
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE. If callback a reports all as true, the chosen tool
     * continues. If a reports false, or if callback b fires, a toast asks the user to enable
     * storage access in settings.
     */
    @Override
    protected void requestStoragePermission() {
        k_2 permissions = k_2.g(mActivity);
        permissions.d("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissions.e(new g.b.a.e_2() {
                    @Override
                    public void a(List<String> permissions, boolean all) {
                        if (all) {
                            // Posted to bannerView so the navigation runs from the main thread's
                            // message queue.
                            bannerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // menu3 and ivKoutu open their own activities. Every other
                                    // tool goes through the picker and then to the editor.
                                    if (selectedId == R.id.menu3) {
                                        startActivity(new Intent(mActivity, Img2GifActivity.class));
                                    } else if (selectedId == R.id.ivKoutu) {
                                        startActivity(new Intent(mContext, ImageConcatActivity.class));
                                    } else {
                                        m mPickerInfo = new m();
                                        mPickerInfo.j();
                                        pickLauncher.launch(mPickerInfo);
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(mActivity, "存储权限未授予，请到设置界面开启存储访问权限", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean never) {
                        g.b.a.d_2.a(this, permissions, never);
                        Toast.makeText(mActivity, "存储权限未授予，请到设置界面开启存储访问权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Releases the shared AdManager on every destroy, whether or not showBannerAd attached it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().release();
    }

    @OnClick({R.id.menu1, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.ivFilter, R.id.ivBeauty, R.id.ivKoutu})
    public void onViewClick(View view) {
        // Stored before launchPicker so the callbacks that run afterwards can tell which tool was
        // tapped.
        selectedId = view.getId();
        launchPicker();
    }

    /**
     * Takes a View so it can serve as a click handler, and opens the settings screen.
     */
    public void startSetting(View view) {
        startActivity(new Intent(mActivity, SettingActivity.class));
    }
}
