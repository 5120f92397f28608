/*
 * Finds the three child views of a DownloadAdapter row by id, the row layout, the title text and
 * the download icon, and stores them in the holder's fields. unbind nulls those fields again, and
 * a second call throws because target is already null.
 */
package com.talmera.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class DownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadAdapter.ViewHolder target;

  @UiThread
  public DownloadAdapter$ViewHolder_ViewBinding(DownloadAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'nameView'", TextView.class);
    // Throws, naming the field, if the row layout has no view with this id or that view is not an
    // ImageView.
    target.btnDownloadFile = Utils.findRequiredViewAsType(source, R.id.btn_download_file, "field 'btnDownloadFile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.nameView = null;
    target.btnDownloadFile = null;
  }
}
