/*
 * Feedback screen with a top bar and a back button. Tapping submit only shows a thank-you toast
 * and finishes; nothing is read from the layout or sent anywhere.
 */
package com.norroro.pint.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norroro.pint.R;
import com.norroro.pint.base.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseTopBarActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * Wired to the submit view by FeedbackActivity_ViewBinding. The toast uses the activity
     * context and stays on screen after finish().
     */
    @OnClick(R.id.submit)
    public void onClick(View v) {
        Toast.makeText(FeedbackActivity.this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
