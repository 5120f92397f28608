/*
 * Binds Camera2BasicFragment to its inflated layout. The constructor stores seven required views
 * in the fragment's fields and gives the capture and submit buttons debounced listeners that call
 * onClickCapture and onClickSubmit. unbind undoes all of this once, and a second call throws.
 */
package com.talmera.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;
import com.talmera.custom.AutoFitTextureView;

public class Camera2BasicFragment_ViewBinding implements Unbinder {
  private Camera2BasicFragment target;

  /**
   * Kept only so unbind can detach the listeners, since the fragment has no fields for these two
   * buttons.
   */
  private View captureView;
  private View submitView;

  @UiThread
  public Camera2BasicFragment_ViewBinding(final Camera2BasicFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, citing the quoted field name, when the id is absent or the view has
    // another type, so a layout mismatch fails here rather than as a later null.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'textureView'", AutoFitTextureView.class);
    target.meterNumberText = Utils.findRequiredViewAsType(source, R.id.input_meter_number, "field 'meterNumberText'", EditText.class);
    target.meterReadingText = Utils.findRequiredViewAsType(source, R.id.input_meter_reading, "field 'meterReadingText'", EditText.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.view_customer_name, "field 'customerNameText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageText'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    target.remarkSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_remark, "field 'remarkSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_capture, "method 'onClickCapture'");
    captureView = view;
    // The debouncing listener ignores clicks until the main thread runs what the previous click
    // posted, so a quick double tap calls onClickCapture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapture();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Camera2BasicFragment target = this.target;
    // target serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.meterNumberText = null;
    target.meterReadingText = null;
    target.customerNameText = null;
    target.messageText = null;
    target.inputLayout = null;
    target.remarkSpinner = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    captureView.setOnClickListener(null);
    captureView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
