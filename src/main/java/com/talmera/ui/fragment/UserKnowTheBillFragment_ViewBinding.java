/*
 * Ties a UserKnowTheBillFragment to its layout by finding the bill image view by id and storing it
 * as a ZoomingImage in the fragment's field. unbind clears that field, and it may run only once.
 */
package com.talmera.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;
import com.talmera.ui.custom.ZoomingImage;

public class UserKnowTheBillFragment_ViewBinding implements Unbinder {
  private UserKnowTheBillFragment target;

  @UiThread
  public UserKnowTheBillFragment_ViewBinding(UserKnowTheBillFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_bill_copy, "field 'imageView'", ZoomingImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserKnowTheBillFragment target = this.target;
    // Clearing target before nulling the field makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
