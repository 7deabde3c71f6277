package com.norroro.pint.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.norroro.pint.R;
import com.norroro.pint.base.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the screens with a banner slot: keeps the activity as mActivity and mContext for the
 * callbacks, and shows the loading tip.
 */
public abstract class BaseActivity extends BaseTopBarActivity {
    protected Activity mActivity;

    protected Context mContext;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Picking starts with the storage permission; a screen that picks overrides
     * requestStoragePermission.
     */
    protected void launchPicker() {
        requestStoragePermission();
    }

    protected void requestStoragePermission() {
    }

    /**
     * The banner comes from the ad service, a stand-in here (AdManager), so the slot stays empty.
     */
    protected void addBanner(FrameLayout bannerView) {
    }

    protected void setupBanner() {
        addBanner(findViewById(R.id.bannerView));
    }

    protected void showLoading(String message) {
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
