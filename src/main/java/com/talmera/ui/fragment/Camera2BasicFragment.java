/*
 * Scans a gas meter: a camera2 preview, a capture sent to the meter-reading model, the customer
 * found by the meter number, a remark, and the reading posted to the server.
 */
package com.talmera.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.custom.AutoFitTextureView;
import com.talmera.location.GPSTrack;
import com.talmera.model.CustomerModel;
import com.talmera.model.MeterReadingReqModel;
import com.talmera.model.MeterReadingResModel;
import com.talmera.model.NewReadingModel;
import com.talmera.model.RemarkModel;
import com.talmera.rest.api.Api;
import com.talmera.util.Util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The camera, the scanned values and the looked-up customer live in fields, and each one is filled
 * in a later step than the one before it. Submit depends on all of those steps having run.
 */
public class Camera2BasicFragment extends BaseFragment {
    /**
     * Request code passed with the camera and fine-location permission request.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    @BindView(R.id.texture)
    AutoFitTextureView textureView;
    @BindView(R.id.input_meter_number)
    EditText meterNumberText;
    @BindView(R.id.input_meter_reading)
    EditText meterReadingText;
    @BindView(R.id.view_customer_name)
    TextView customerNameText;
    @BindView(R.id.message)
    TextView messageText;
    @BindView(R.id.input_layout)
    LinearLayout inputLayout;
    @BindView(R.id.spinner_remark)
    Spinner remarkSpinner;

    /**
     * Non-null only while a camera is open; openCamera returns early when it is set, and
     * onDisconnected nulls it.
     */
    private CameraDevice cameraDevice;
    /**
     * Chosen in openCamera and used later by startPreview to size the texture buffer.
     */
    private Size previewSize;
    /**
     * Set only after the meter model returns a reading; submit refuses to send without it.
     */
    private String base64Image;
    /**
     * The meter number and reading as the model returned them, kept so that submit can tell
     * whether the user edited either field.
     */
    private String scannedMeterNo;
    private String scannedReading;
    /**
     * Reset before each lookup and null when no customer matched the meter number.
     */
    private CustomerModel customer;

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera2_basic, container, false);
        ButterKnife.bind(this, view);
        // The listener opens the camera once the texture becomes available; onResume covers the
        // case where it already is.
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        // Creates the dialog that the later showProgressDialog calls display.
        showProgressBar(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asked only on a fresh start, not when the fragment is recreated from saved state, and
        // only while the camera permission is missing; location is asked for too because submit
        // reads the position.
        if (savedInstanceState == null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS);
        }
        // Reply hides this dialog whether the remark request succeeds or fails.
        showProgressDialog();
        serverApi().getRemarkList().enqueue(new Reply<RemarkModel>() {
            @Override
            void onReply(RemarkModel body) {
                // The first entry is a plain String, so the spinner starts on a placeholder that
                // submit's instanceof check rejects until a real remark is chosen.
                List<Object> items = new ArrayList<Object>(Collections.singletonList("Select remark"));
                // A null body or list leaves only the placeholder in the spinner.
                if (body != null && body.getRemarkList() != null) {
                    items.addAll(body.getRemarkList());
                }
                ArrayAdapter<Object> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                remarkSpinner.setAdapter(adapter);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the texture is already available, for example on return from a pause, its listener
        // will not fire again, so the camera is opened here.
        if (textureView.isAvailable()) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        if (cameraDevice != null) {
            // Goes through the callback's onDisconnected, which closes the device and nulls the
            // field so that onResume can open it again.
            cameraStateCallback.onDisconnected(cameraDevice);
        }
        super.onPause();
    }

    @OnClick(R.id.btn_capture)
    public void onClickCapture() {
        // getBitmap returns null when the texture is not available; a blank bitmap of the view's
        // size, or 320x240 when the size is 0, is sent in its place.
        Bitmap bitmap = textureView.getBitmap();
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(textureView.getWidth() > 0 ? textureView.getWidth() : 320,
                    textureView.getHeight() > 0 ? textureView.getHeight() : 240, Bitmap.Config.ARGB_8888);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // NO_WRAP leaves no line breaks in the Base64 text.
        final String image = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        MeterReadingReqModel reqModel = new MeterReadingReqModel();
        reqModel.setBase64(image);
        showProgressDialog();
        Root.getInstance().getApiFactory().getMeterModelApi().predict(reqModel).enqueue(new Reply<MeterReadingResModel>() {
            @Override
            void onReply(MeterReadingResModel body) {
                // A null body, which also comes from an unsuccessful HTTP status, leaves the
                // earlier scan state untouched.
                if (body == null) {
                    Util.showToastMessage(getActivity(), "Meter could not be read, please capture again.");
                    return;
                }
                // The image is stored and the old customer cleared before the new lookup, so a
                // submit cannot pair this image with a customer from an earlier scan.
                base64Image = image;
                customer = null;
                meterNumberText.setText(body.getMeterNumber());
                meterReadingText.setText(body.getReading());
                // Read back from the fields after setText, so a null value from the model is
                // stored as an empty string.
                scannedMeterNo = meterNumberText.getText().toString();
                scannedReading = meterReadingText.getText().toString();
                showProgressDialog();
                // The lookup uses the meter number the model returned, not any later edit by the
                // user.
                serverApi().customerDetail(scannedMeterNo).enqueue(customerReply);
            }
        });
    }

    /**
     * A single instance is reused for every lookup; it fills customer, which submit reads.
     */
    private final Reply<List<CustomerModel>> customerReply = new Reply<List<CustomerModel>>() {
        @Override
        void onReply(List<CustomerModel> body) {
            // Only the first customer in the list is used; a null or empty list means none was
            // found.
            customer = body == null || body.isEmpty() ? null : body.get(0);
            customerNameText.setText(customer == null ? "No customer found for this meter number"
                    : customer.getCustomerName() + " (" + customer.getConsumerCode() + ")");
            // Reading is refused only when AllowMReading is "No" ignoring case and a message is
            // present; "No" with an empty message still shows the input.
            boolean refused = customer != null && "No".equalsIgnoreCase(customer.getAllowMReading())
                    && !TextUtils.isEmpty(customer.getAllowMessage());
            if (refused) {
                Util.showToastMessage(getActivity(), customer.getAllowMessage());
            }
            messageText.setText(refused ? customer.getAllowMessage() : "");
            messageText.setVisibility(refused ? View.VISIBLE : View.GONE);
            // Refused hides the input and shows the message; in every other case, including no
            // customer found, the input shows and the message is hidden.
            inputLayout.setVisibility(refused ? View.GONE : View.VISIBLE);
        }
    };

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        // Checks run in order: reading, then captured image, then remark; the first failure shows
        // its toast and nothing is sent.
        String reading = meterReadingText.getText().toString();
        Object remark = remarkSpinner.getSelectedItem();
        if (TextUtils.isEmpty(reading)) {
            Util.showToastMessage(getActivity(), "Please enter meter reading digit.");
        } else if (TextUtils.isEmpty(base64Image)) {
            Util.showToastMessage(getActivity(), "Please Capture Image!");
        } else if (!(remark instanceof RemarkModel.Remark)) {
            Util.showToastMessage(getActivity(), "Please enter confirmation remark!");
        } else {
            NewReadingModel model = new NewReadingModel();
            model.setImg(base64Image);
            // The name is "agl", then the current time in milliseconds, then ".png".
            model.setImageName("agl" + System.currentTimeMillis() + ".png");
            // Username and consumer code are left unset when no customer was found.
            if (customer != null) {
                model.setUsername(customer.getCustomerName());
                model.setCcode(customer.getConsumerCode());
            }
            // The static location is cleared right before a GPSTrack is built and read right
            // after, so only a value set during that construction is used; if it stays null,
            // latitude and longitude are left unset.
            GPSTrack.GPSCurrentLocation = null;
            GPSTrack gpsTrack = new GPSTrack(getActivity());
            Location location = GPSTrack.GPSCurrentLocation;
            gpsTrack.stopUsingGPS();
            if (location != null) {
                model.setGeoLat(String.valueOf(location.getLatitude()));
                model.setGeoLong(String.valueOf(location.getLongitude()));
            }
            model.setNewMeterReading(reading);
            // The edit flags compare the fields with the scanned values; a scanned reading of
            // "1234" that the user changes to "1243" sets MtReadingEdit to true.
            model.setMtNumberEdit(!meterNumberText.getText().toString().equals(scannedMeterNo));
            model.setMtReadingEdit(!reading.equals(scannedReading));
            model.setRemark(((RemarkModel.Remark) remark).getRemark());
            model.setScanMeterNo(scannedMeterNo);
            model.setScanMeterReading(scannedReading);
            showProgressDialog();
            // The reading is sent as a one-element list.
            serverApi().postImageNew(Collections.singletonList(model)).enqueue(new Reply<String>() {
                @Override
                void onReply(String body) {
                    // "OK" in any case counts as accepted and closes the host activity; otherwise
                    // the server's text is shown, or a generic message when the body is null.
                    if ("OK".equalsIgnoreCase(body)) {
                        Util.showToastMessage(getActivity(), "Thank you! Your meter reading is submitted.");
                        getActivity().finish();
                    } else {
                        Util.showToastMessage(getActivity(), body != null ? body : "Meter reading not submitted, please try again.");
                    }
                }
            });
        }
    }

    /**
     * Remarks, customer lookup and submit all use this API; only the prediction goes through
     * getMeterModelApi.
     */
    private Api serverApi() {
        return Root.getInstance().getApiFactory().getMeterReadingApi();
    }

    private void openCamera() {
        // Returns when a camera is already open or the camera permission has not been granted.
        if (cameraDevice != null || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraManager manager = getActivity().getSystemService(CameraManager.class);
        try {
            // The first back-facing camera is used; if there is none, nothing is opened.
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    // Starting from 0x0, the largest-area size no wider than 1920 is kept; from
                    // 3840x2160, 1920x1080 and 1280x720 it picks 1920x1080.
                    previewSize = new Size(0, 0);
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    for (Size size : map.getOutputSizes(SurfaceTexture.class)) {
                        if (size.getWidth() <= 1920 && size.getWidth() * size.getHeight() > previewSize.getWidth() * previewSize.getHeight()) {
                            previewSize = size;
                        }
                    }
                    // Height is passed before width, so 1920x1080 becomes setAspectRatio(1080,
                    // 1920).
                    textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
                    // A null handler delivers the state callbacks on this thread's looper.
                    manager.openCamera(cameraId, cameraStateCallback, null);
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception here is printed and no camera is opened.
            e.printStackTrace();
        }
    }

    private void startPreview() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // The buffer is sized to the chosen preview size before the Surface is made from it.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // The session has this one surface; once it is configured, the preview request repeats
            // until the camera is closed.
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.setRepeatingRequest(builder.build(), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            // The camera can finish opening after the fragment has paused or the texture is gone;
            // it is then closed at once instead of being held.
            if (isResumed() && textureView.isAvailable()) {
                startPreview();
            } else {
                onDisconnected(camera);
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Closing and nulling the field lets openCamera open the camera again later.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // An error is handled the same way as a disconnect.
            onDisconnected(camera);
        }
    };

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    /**
     * Every server reply in this fragment comes through here. The progress dialog is hidden on
     * both success and failure, and the result is handled only while the fragment is still
     * attached, so getActivity and the views are usable.
     */
    private abstract class Reply<T> implements Callback<T> {
        abstract void onReply(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            hideProgressDialog();
            if (isAdded()) {
                // response.body() is null for an unsuccessful status, and each onReply treats null
                // as a failed result.
                onReply(response.body());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            hideProgressDialog();
            if (isAdded()) {
                Util.showToastMessage(getActivity(), "Something went wrong, please try again.");
            }
        }
    }
}
