/*
 * Home screen: starts an in-app update check and a background payment-info job, shows a one-time
 * help image, and routes taps to the PNG, CNG and Sahayogi screens, phone calls and menu
 * destinations. Login state is read from the CUSTOMER_ID preference each time the options menu is
 * built or the screen resumes. The menu then shows either the login item or the logout,
 * service-request and update_aadhar_no items. Logging out blanks that preference, and the next
 * onResume swaps the menu back.
 */
package com.talmera.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.job.GetMinPaymentInfoJob;
import com.talmera.util.Util;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class MainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_help_image)
    ImageView btnHelpImage;
    /**
     * This editor is reused only by the help-image tap.
     */
    SharedPreferences.Editor editor;

    /**
     * Null until onCreateOptionsMenu runs; onResume checks it because on first start onResume
     * comes before the menu is created.
     */
    private Menu menu;
    /**
     * Matched in onActivityResult to recognise the result of the update flow.
     */
    private int MY_REQUEST_CODE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // A missing key reads as 0, so the help image shows until the user dismisses it once; for
        // 1 the visibility is left as the layout declares it.
        int isHelpImageVisible = Root.getInstance().getDefaultAppSharedPreferences().getInt(Constant.SHOW_HELP_IMAGE, 0);
        if (isHelpImageVisible == 0) {
            btnHelpImage.setVisibility(View.VISIBLE);
        }

        // The update check is asynchronous; the listeners below run when Play responds.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        Log.e("onActivityResult: ", "Update flow failed! Result code: ");
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                    Log.e("onActivityResult: ", "Update flow failed! Result code: " + appUpdateInfo.availableVersionCode());
                    // Checks that the platform will allow the specified type of update.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {

                        // Request the update.
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    // Pass the info that is returned by 'getAppUpdateInfo()'.
                                    appUpdateInfo,
                                    AppUpdateType.FLEXIBLE,
                                    // The current activity making the update request.
                                    this,
                                    // Include a request code to later monitor this update request.
                                    MY_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            // If the update flow cannot be launched, the error is printed and the
                            // screen carries on.
                            e.printStackTrace();
                        }
                    }else {
                        Log.e("onActivityResult: ", "Update flow failed! Result code: "+ appUpdateInfo.availableVersionCode());
                    }
                });

        // A failed check is logged and otherwise ignored.
        appUpdateInfoTask.addOnFailureListener(e -> {
            Log.e("onActivityResult: ", "Update flow failed! Result code: "+ e.getMessage());
        });
        // Queued on every onCreate, including a re-creation after a configuration change.
        Root.getInstance().getJobManager().addJobInBackground(new GetMinPaymentInfoJob());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-OK result for the update request is acted on, and only by logging it; other
        // request codes are ignored here.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("onActivityResult: ", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the login-dependent menu visibility after returning from sign-in or logout.
        if (menu != null) {
            hideFewMenu();
        }
    }

    @OnClick({R.id.btn_help_image, R.id.layout_png, R.id.layout_cng, R.id.btn_sahayogi})
    public void OnClickPNG(View view) {
        switch (view.getId()) {
            case R.id.btn_help_image:
                // Writing 1 keeps the help image hidden on later launches, since onCreate shows it
                // only for 0.
                editor = Root.getInstance().getDefaultAppSharedPreferences().edit();
                editor.putInt(Constant.SHOW_HELP_IMAGE, 1);
                editor.apply();
                editor.commit();
                btnHelpImage.setVisibility(View.GONE);
                break;
            case R.id.layout_png:
                startActivity(new Intent(this, PNGActivity.class));
                break;
            case R.id.layout_cng:
                startActivity(new Intent(this, CNGActivity.class));
                break;
            case R.id.btn_sahayogi:
                startActivity(new Intent(this, AGLSahayogiActivity.class));
                break;
        }
        // The slide transition runs after every case, including the help-image tap, where no
        // screen starts.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        this.menu = menu;
        // Visibility is set right after inflating, so the menu does not appear in the wrong login
        // state.
        hideFewMenu();
        return super.onCreateOptionsMenu(menu);
    }

    private void hideFewMenu() {
        // A null or empty CUSTOMER_ID, including the "" written at logout, counts as logged out.
        if (!TextUtils.isEmpty(Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_ID, null))) {
            menu.findItem(R.id.navigation_login).setVisible(false);
            menu.findItem(R.id.navigation_logoout).setVisible(true);
            menu.findItem(R.id.navigation_service_request).setVisible(true);
            menu.findItem(R.id.navigation_update_aadhar_no).setVisible(true);
        } else {
            menu.findItem(R.id.navigation_login).setVisible(true);
            menu.findItem(R.id.navigation_logoout).setVisible(false);
            menu.findItem(R.id.navigation_service_request).setVisible(false);
            menu.findItem(R.id.navigation_update_aadhar_no).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen.
            case android.R.id.home:
                finish();
                break;
            case R.id.navigation_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.navigation_help:
                // Shows the help image again without changing the stored flag, so on the next
                // launch onCreate decides from the flag alone.
                btnHelpImage.setVisibility(View.VISIBLE);
                break;
            case R.id.navigation_login:
                startActivity(new Intent(this, SignInActivity.class));
                break;
            case R.id.navigation_logoout:
                // Blanking both keys makes hideFewMenu treat the user as logged out; this screen
                // stays under SignInActivity and refreshes its menu in onResume.
                SharedPreferences.Editor editorEnd = Root.getInstance().getDefaultAppSharedPreferences().edit();
                editorEnd.putString(Constant.CUSTOMER_INFO, "");
                editorEnd.putString(Constant.CUSTOMER_ID, "");
                editorEnd.apply();
                editorEnd.commit();
                startActivity(new Intent(this, SignInActivity.class));
                break;
            case R.id.navigation_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.navigation_contact_us:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.navigation_know__valid_meter:
                startActivity(new Intent(this, KnowValidMeterActivity.class));
                break;
            case R.id.navigation_service_request:
                startActivity(new Intent(this, ServiceRequestListActivity.class));
                break;
            case R.id.navigation_update_aadhar_no:
                startActivity(new Intent(this, UpdateAadharNumberActivity.class));
                break;
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Every item, handled or not, is reported as consumed.
        return true;
    }

    @OnClick({R.id.view_call_1, R.id.view_call_2, R.id.view_call_3, R.id.view_call_4, R.id.btn_customer_care})
    public void onClick(View view) {
        // Each view passes a fixed number to Util.calling, all with the same code 101, so that
        // code alone does not tell which view was tapped.
        switch (view.getId()) {
            case R.id.view_call_1:
                Util.calling(this, "5550000001", 101);
                break;
            case R.id.view_call_2:
                Util.calling(this, "5550000002", 101);
                break;
            case R.id.view_call_3:
                Util.calling(this, "5550000003", 101);
                break;
            case R.id.view_call_4:
                Util.calling(this, "05550000004", 101);
                break;
            case R.id.btn_customer_care:
                Util.calling(this, "05550000005", 101);
                break;
        }
    }


}
