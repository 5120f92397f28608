/*
 * Connects MeterReadingActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each required view by id and assigns it to the activity. It also wraps
 * the submit and image buttons in debouncing listeners that call onClick and onClickImage. unbind
 * reverses all of this once and detaches the listeners.
 */
package com.talmera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmera.R;

public class MeterReadingActivity_ViewBinding implements Unbinder {
  private MeterReadingActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View submitButtonView;
  private View clickImageView;

  @UiThread
  public MeterReadingActivity_ViewBinding(MeterReadingActivity target) {
    // Searches the whole window's decor view, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterReadingActivity_ViewBinding(final MeterReadingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.meterReadingImageView = Utils.findRequiredViewAsType(source, R.id.image_meter_reading, "field 'meterReadingImageView'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'dateText'", EditText.class);
    target.meterReadingText = Utils.findRequiredViewAsType(source, R.id.input_meter_reading, "field 'meterReadingText'", EditText.class);
    target.newMeterReadingText = Utils.findRequiredViewAsType(source, R.id.input_new_meter_reading, "field 'newMeterReadingText'", EditText.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageText'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitButtonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted
    // through, which keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_image, "method 'onClickImage'");
    clickImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterReadingActivity target = this.target;
    // A second call to unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.meterReadingImageView = null;
    target.dateText = null;
    target.meterReadingText = null;
    target.newMeterReadingText = null;
    target.messageText = null;
    target.inputLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    clickImageView.setOnClickListener(null);
    clickImageView = null;
  }
}
