/*
 * Binds ImageConcatActivity's top bar, the content layout that receives the picked image rows, and
 * the scroll view that is captured when saving. Each lookup throws if the id is missing or the
 * view type differs, and unbind leaves the fields set.
 */
package com.norroro.pint.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norroro.pint.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageConcatActivity_ViewBinding implements Unbinder {
  public ImageConcatActivity_ViewBinding(ImageConcatActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
  }
}
