/*
 * About screen with a top bar titled "About us", a back button that finishes the activity, and a
 * fixed version label.
 */
package com.norroro.pint.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norroro.pint.R;
import com.norroro.pint.base.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseTopBarActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The version text is a literal and is not read from the package info, so it has to be
        // edited by hand when the version changes.
        tvVersion.setText("V1.1");
    }

}
