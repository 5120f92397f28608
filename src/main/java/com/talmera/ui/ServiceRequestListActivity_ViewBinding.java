/*
 * Binds ServiceRequestListActivity's toolbar and request list, and sends "New Request" clicks to
 * onClick. unbind clears them once.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class ServiceRequestListActivity_ViewBinding implements Unbinder {
  private ServiceRequestListActivity target;

  /**
   * The New Request button is kept so that unbind can remove its listener.
   */
  private View newRequestView;

  @UiThread
  public ServiceRequestListActivity_ViewBinding(ServiceRequestListActivity target) {
    // Searches the window's decor view, which only holds the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceRequestListActivity_ViewBinding(final ServiceRequestListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.toolbar or R.id.recycler_service_request is missing or has the wrong type, so
    // both must be in activity_service_request_list.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.serviceRequestRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_service_request, "field 'serviceRequestRecycler'", RecyclerView.class);
    // The button only has to exist with this id; any view type is accepted.
    view = Utils.findRequiredView(source, R.id.btn_new_request, "method 'onClick'");
    newRequestView = view;
    // Uses ButterKnife's debouncing listener, so rapid repeat taps do not open several request
    // dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, not the field, so the call still reaches the
        // activity after this.target has been nulled.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceRequestListActivity target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.serviceRequestRecycler = null;

    // The listener is removed before the button reference is dropped, so the view no longer calls
    // into the activity.
    newRequestView.setOnClickListener(null);
    newRequestView = null;
  }
}
