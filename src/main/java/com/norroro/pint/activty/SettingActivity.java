/*
 * Settings screen on BaseTopBarActivity. initView sets the top bar's title and makes its back
 * arrow call finish. The bound onClick starts AboutActivity for the about entry and
 * FeedbackActivity for any other bound view.
 */
package com.norroro.pint.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norroro.pint.R;
import com.norroro.pint.base.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Settings screen with a back arrow and two entries: about and feedback.
 */
public class SettingActivity extends BaseTopBarActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * BaseTopBarActivity.onCreate calls this only after ButterKnife.bind, so topBar is already set
     * here.
     */
    @Override
    protected void initView() {
        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick({R.id.about, R.id.feedback})
    public void onClick(View v) {
        // Only about and feedback are bound to onClick, so the else branch stands for feedback.
        if (v.getId() == R.id.about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
    }
}
