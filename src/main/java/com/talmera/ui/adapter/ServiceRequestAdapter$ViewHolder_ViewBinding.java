/*
 * Wires a ServiceRequestAdapter.ViewHolder to the nine TextViews of its row. The constructor looks
 * each one up by id in the source view and assigns it to the holder, and unbind sets those fields
 * back to null. The stored target both links to the holder and records whether the binding is
 * still live, so unbind works once and throws if called again.
 */
package com.talmera.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmera.R;

public class ServiceRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind.
   */
  private ServiceRequestAdapter.ViewHolder target;

  @UiThread
  public ServiceRequestAdapter$ViewHolder_ViewBinding(ServiceRequestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: the id must exist under source and be a TextView, or construction fails
    // with a message naming the field.
    target.serialNoView = Utils.findRequiredViewAsType(source, R.id.view_serial_no, "field 'serialNoView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.view_date, "field 'dateView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.view_type, "field 'typeView'", TextView.class);
    target.departmentView = Utils.findRequiredViewAsType(source, R.id.view_department, "field 'departmentView'", TextView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.view_city, "field 'cityView'", TextView.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.view_mobile, "field 'mobileView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'statusView'", TextView.class);
    target.resolutionView = Utils.findRequiredViewAsType(source, R.id.view_resolution, "field 'resolutionView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'timeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceRequestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local variable keeps the holder reachable for the
    // lines below.
    this.target = null;

    target.serialNoView = null;
    target.dateView = null;
    target.typeView = null;
    target.departmentView = null;
    target.cityView = null;
    target.mobileView = null;
    target.statusView = null;
    target.resolutionView = null;
    target.timeView = null;
  }
}
