/*
 * Looks up the three row views of a MenuAdapter.ViewHolder in its item view and stores them in the
 * holder's fields, then nulls them again on unbind. The constructor must run first, and unbind
 * works only once because it throws when the target is already cleared.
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

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: if the id is missing under source or the view is not of the given class,
    // binding fails with an error that names the quoted field.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.menuImage = Utils.findRequiredViewAsType(source, R.id.image_menu, "field 'menuImage'", ImageView.class);
    target.menuNameView = Utils.findRequiredViewAsType(source, R.id.view_menu_name, "field 'menuNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.menuImage = null;
    target.menuNameView = null;
  }
}
