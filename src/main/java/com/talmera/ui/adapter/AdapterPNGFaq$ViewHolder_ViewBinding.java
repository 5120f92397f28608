/*
 * Finds the three child views of an AdapterPNGFaq row by id and assigns them to the holder's
 * fields, then nulls them in unbind. unbind clears target before nulling the fields, so calling it
 * twice throws IllegalStateException.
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

public class AdapterPNGFaq$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPNGFaq.ViewHolder target;

  @UiThread
  public AdapterPNGFaq$ViewHolder_ViewBinding(AdapterPNGFaq.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mainLayout'", LinearLayout.class);
    target.faqHeaderView = Utils.findRequiredViewAsType(source, R.id.view_faq_header, "field 'faqHeaderView'", TextView.class);
    target.faqItemView = Utils.findRequiredViewAsType(source, R.id.view_faq_item, "field 'faqItemView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPNGFaq.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.faqHeaderView = null;
    target.faqItemView = null;
  }
}
