/*
 * Binds DownloadActivity's toolbar and RecyclerView from its layout for ButterKnife, and nulls
 * them again on unbind.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class DownloadActivity_ViewBinding implements Unbinder
{
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private DownloadActivity target;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target)
  {
    // With no view given, lookups run against the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and the fields must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.downloadRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_download_list, "field 'downloadRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    DownloadActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.downloadRecycler = null;
  }
}
