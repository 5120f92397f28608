/*
 * Binds AGLSahayogiActivity's toolbar, form fields and spinners, and sends submit clicks to
 * onClick. unbind clears them once.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class AGLSahayogiActivity_ViewBinding implements Unbinder {
  private AGLSahayogiActivity target;

  private View submitView;

  @UiThread
  public AGLSahayogiActivity_ViewBinding(AGLSahayogiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AGLSahayogiActivity_ViewBinding(final AGLSahayogiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'nameText'", EditText.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'mobileText'", EditText.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'citySpinner'", Spinner.class);
    target.zoneSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_zone, "field 'zoneSpinner'", Spinner.class);
    target.localityText = Utils.findRequiredViewAsType(source, R.id.input_locality, "field 'localityText'", EditText.class);
    target.extraPlaceText = Utils.findRequiredViewAsType(source, R.id.input_extra_place, "field 'extraPlaceText'", EditText.class);
    target.landmarkText = Utils.findRequiredViewAsType(source, R.id.input_landmark, "field 'landmarkText'", EditText.class);
    target.jobDescriptionText = Utils.findRequiredViewAsType(source, R.id.input_job_description, "field 'jobDescriptionText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AGLSahayogiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nameText = null;
    target.mobileText = null;
    target.citySpinner = null;
    target.zoneSpinner = null;
    target.localityText = null;
    target.extraPlaceText = null;
    target.landmarkText = null;
    target.jobDescriptionText = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
