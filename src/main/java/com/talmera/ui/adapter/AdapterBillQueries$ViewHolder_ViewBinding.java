/*
 * Finds the four child views of an AdapterBillQueries row by resource id and stores them in the
 * holder's fields, then sets those fields back to null in unbind. The constructor has to run
 * before the adapter reads the fields. unbind works only once: it clears target first, so a second
 * call fails the null check and throws IllegalStateException.
 */
package com.talmera.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class AdapterBillQueries$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBillQueries.ViewHolder target;

  @UiThread
  public AdapterBillQueries$ViewHolder_ViewBinding(AdapterBillQueries.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given class, and its message uses the quoted field description.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mainLayout'", LinearLayout.class);
    target.subLayout = Utils.findRequiredViewAsType(source, R.id.view_sub_layout, "field 'subLayout'", LinearLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.view_queries_header, "field 'headerView'", TextView.class);
    target.queryItemView = Utils.findRequiredViewAsType(source, R.id.view_queries_item, "field 'queryItemView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBillQueries.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.subLayout = null;
    target.headerView = null;
    target.queryItemView = null;
  }
}
