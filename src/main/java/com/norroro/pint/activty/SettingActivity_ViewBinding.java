/*
 * Does SettingActivity's binding. It looks up the required top bar and stores it in the target's
 * field. Then it gives the about and feedback views one shared listener that forwards each tap to
 * onClick.
 */
package com.norroro.pint.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norroro.pint.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the top bar and routes taps on both entries to onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // ButterKnife's findRequired lookups throw if the layout has no view with this id, and the
    // message names the field or method.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The debouncing listener ignores a tap that comes before the main thread has handled the
    // previous one, so a quick double tap starts one screen.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    Utils.findRequiredView(source, R.id.about, "method 'onClick'").setOnClickListener(listener);
    Utils.findRequiredView(source, R.id.feedback, "method 'onClick'").setOnClickListener(listener);
  }

  /**
   * Nothing is reset here, so topBar and both listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
