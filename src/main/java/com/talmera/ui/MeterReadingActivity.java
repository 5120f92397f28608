/*
 * Lets a customer send a new gas meter reading together with a photo of the meter and a remark. On
 * create it shows a progress dialog and queues a background job for the last reading. Its sticky
 * result arrives over the event bus as LastReadingBillEvent, which fills in the old date and
 * reading, hides the progress dialog and may block input. Submitting runs in a fixed order: the
 * reading is checked against the old one, then a camera photo must already be stored as
 * base64Image, then the user must enter a remark in a dialog, and only then is the reading posted
 * with Retrofit. A server "OK" closes the screen.
 */
package com.talmera.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.GetLastMeterReadingJob;
import com.talmera.model.ReadingModel;
import com.talmera.model.UserInfo;
import com.talmera.rest.ApiFactory;
import com.talmera.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MeterReadingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_meter_reading)
    ImageView meterReadingImageView;

    @BindView(R.id.input_date)
    EditText dateText;
    @BindView(R.id.input_meter_reading)
    EditText meterReadingText;
    @BindView(R.id.input_new_meter_reading)
    EditText newMeterReadingText;
    @BindView(R.id.message)
    TextView messageText;
    @BindView(R.id.input_layout)
    LinearLayout inputLayout;
    /**
     * Set only in onActivityResult after a successful capture; it holds the 150x150 PNG as Base64
     * with no line breaks. An empty value blocks the confirmation dialog.
     */
    private String base64Image;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private Uri fileUri;
    /**
     * Filled from the server's last reading; when it equals "no" in any case and a message is
     * present, the input area is hidden.
     */
    private String allowTakeInput = "No";
    private String message = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter_reading);
        ButterKnife.bind(this);
        toolbar.setTitle("Meter Reading");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hidden again when the LastReadingBillEvent arrives in onEvent.
        showProgressDialog();
        Root.getInstance().getJobManager().addJobInBackground(new GetLastMeterReadingJob());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart delivers any sticky LastReadingBillEvent posted while the
        // activity was not registered, for example if the job finished first.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    /**
     * Validates the entered reading before asking for a remark. An empty old reading counts as 0.
     * A new reading equal to the old one passes: old 1200 with new 1200 goes on, but new 1150
     * shows the toast. Non-numeric or too large text makes Integer.valueOf throw, and the catch
     * below asks for a valid reading.
     */
    @OnClick(R.id.btn_submit)
    public void onClick() {
        try {
            int oldReading = 0;
            if (!TextUtils.isEmpty(meterReadingText.getText().toString())) {
                oldReading = Integer.valueOf(meterReadingText.getText().toString());
            }
            if (!TextUtils.isEmpty(newMeterReadingText.getText().toString())) {
                if (Integer.valueOf(newMeterReadingText.getText().toString()) < oldReading) {
                    Util.showToastMessage(this, "New meter reading should be greater than Old meter reading.+");
                } else {
                    confirmationRemark_Box();
                }
            } else {
                Util.showToastMessage(this, "Please enter meter reading digit.");
            }
        } catch (Exception e) {
            Util.showToastMessage(this, "Please enter a valid meter reading.");
        }
    }

    @OnClick(R.id.btn_click_image)
    public void onClickImage() {
        dispatchTakePictureIntent();
    }

    // <------------ Image capture ---------------------->
    private void dispatchTakePictureIntent() {
        // The resolveActivity check keeps startActivityForResult from throwing when no camera app
        // can handle the intent; in that case the click silently does nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Second gate after the reading check: a photo must exist first. The dialog's Submit then
     * requires a remark before the upload starts.
     */
    public void confirmationRemark_Box() {
        if (TextUtils.isEmpty(base64Image)) {
            Toast.makeText(this, "Please Capture Image!", Toast.LENGTH_LONG).show();
        } else {
            final EditText remark_Text = new EditText(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirmation Remark");
            builder.setView(remark_Text);
            builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String confirmation_remarks = remark_Text.getText().toString();
                    // Only an empty remark or one that is exactly a single space is rejected;
                    // other blank text such as two spaces passes through.
                    if (confirmation_remarks.length() == 0 || confirmation_remarks.equalsIgnoreCase(" ")) {
                        Toast.makeText(MeterReadingActivity.this, "Please enter confirmation remark!", Toast.LENGTH_LONG).show();
                    } else {
                        imageUploadOnServer(base64Image, confirmation_remarks);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create();
            builder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == REQUEST_IMAGE_CAPTURE) {

            if (resultCode == RESULT_OK) {

                // Without an output URI, the camera app returns a small Bitmap in the "data"
                // extra, and that is what is shown and encoded here.
                Bitmap image = (Bitmap) data.getExtras().get("data");
                meterReadingImageView.setImageBitmap(image);
                //Image Base 64 Code start here

                if (image != null) {
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        // The full capture is first encoded to Base64 as PNG. resizeBase64Image
                        // then decodes it again and replaces it with a 150x150 version, so only
                        // the small image is ever uploaded.
                        base64Image = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                        base64Image = resizeBase64Image(base64Image);

                    } catch (Exception e) {
                        // If encoding or resizing fails, base64Image keeps its previous value,
                        // which may be empty and will then block submission.
                        e.printStackTrace();
                    }

                }
            } else {
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Callout for image capture failed!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // <--------- API for image upload on server ------------------->
    private void imageUploadOnServer(String base64Image, String confirmationRemark) {

        SharedPreferences userSharedPreferences = Root.getInstance().getDefaultAppSharedPreferences();
        String customerNumber = "";
        String customerName = "";
        // CUSTOMER_INFO holds the signed-in customer as UserInfo JSON; when it is missing, the
        // request goes out with an empty name and consumer code.
        String jsonInTextFormat = userSharedPreferences.getString(Constant.CUSTOMER_INFO, "");

        if (!TextUtils.isEmpty(jsonInTextFormat)) {
            Gson gson = new GsonBuilder().create();
            UserInfo userInfo = gson.fromJson(jsonInTextFormat, UserInfo.class);
            customerNumber = userInfo.getConsumerCode();
            customerName = userInfo.getCustomerName();
        }
        // The name is "agl" followed by the current millisecond count and ".png", so two uploads
        // get different names.
        String imageName = "agl" + System.currentTimeMillis() + ".png";

        ReadingModel model = new ReadingModel();
        model.setUsername(customerName);
        model.setCustomerCode(customerNumber);
        model.setNewReading(newMeterReadingText.getText().toString());
        model.setImageName(imageName);
        model.setBase64Image(base64Image);
        model.setRemark(confirmationRemark);

        // The API takes a list, so the single reading is wrapped in a one-element list.
        List<ReadingModel> models = new ArrayList<>();
        models.add(model);
        ApiFactory apiFactory = new ApiFactory();
        Call<String> call = apiFactory.getImageSaveApi().postImageOnServer(models);
        showProgressDialog();

        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideProgressDialog();
                // Success means HTTP 200 and a body equal to "OK" in any case. Any other response
                // also finishes the activity, showing the body text or a fallback message.
                if (response != null && response.code() == 200 && response.body().equalsIgnoreCase("OK")) {
                    finish();
                    Util.showToastMessage(MeterReadingActivity.this, "Image uploaded successfully");
                } else {
                    finish();
                    Util.showToastMessage(MeterReadingActivity.this,
                            response.body() != null ? response.body() : "Image uploaded unsuccessfully");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgressDialog();
                Util.showToastMessage(MeterReadingActivity.this, "Image uploaded unsuccessfully");
            }
        });
    }


    /*
     * Reads the whole stream into a byte array
     * */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    // <--------------- Image resizing using base 64 ----------->
    public String resizeBase64Image(String base64image) {
        byte[] encodeByte = Base64.decode(base64image.getBytes(), Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inPurgeable lets the decoder allocate memory the system may reclaim; it has no effect on
        // newer Android versions.
        options.inPurgeable = true;
        Bitmap image = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, options);

        Bitmap resizedImage = Bitmap.createScaledBitmap(image, 150, 150, false);

        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        resizedImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        System.gc();
        return Base64.encodeToString(b, Base64.NO_WRAP);

    }

    /**
     * Sticky and main-thread delivery allow views to be updated directly, even when the event was
     * posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.LastReadingBillEvent lastReadingBillEvent) {
        hideProgressDialog();
        // Removing the sticky event stops it from being delivered again on the next onStart.
        Root.getInstance().getEventBus().removeStickyEvent(lastReadingBillEvent);

        // Only the first MeterReadingModel is used.
        if (lastReadingBillEvent.getMeterReadingModel() != null && !lastReadingBillEvent.getMeterReadingModel().isEmpty()) {
            dateText.setText(lastReadingBillEvent.getMeterReadingModel().get(0).getDate());
            meterReadingText.setText(lastReadingBillEvent.getMeterReadingModel().get(0).getReading());
            this.allowTakeInput = lastReadingBillEvent.getMeterReadingModel().get(0).getAllowMReading();
            this.message = lastReadingBillEvent.getMeterReadingModel().get(0).getMessage();
            // Both conditions must hold; "NO" with an empty message leaves the inputs visible.
            if (allowTakeInput.equalsIgnoreCase("NO") && !TextUtils.isEmpty(message)) {
                Util.showToastMessage(this,message);
                messageText.setText(message);
                messageText.setVisibility(View.VISIBLE);
                inputLayout.setVisibility(View.GONE);
            }
        }
    }


}
