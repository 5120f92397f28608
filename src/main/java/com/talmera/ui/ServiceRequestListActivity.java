/*
 * Lists the signed-in customer's service requests and raises new ones. Departments and request
 * types load with the list; "New Request" shows a small form whose save queues
 * SaveServiceRequestJob, and its String reply "Ok" loads the list again.
 */
package com.talmera.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.GetDepartmentListJob;
import com.talmera.job.GetRequestTypeListJob;
import com.talmera.job.GetServiceRequestListJob;
import com.talmera.job.SaveServiceRequestJob;
import com.talmera.model.DeptModel;
import com.talmera.model.RequestTypeModel;
import com.talmera.model.ServiceRequestModel;
import com.talmera.ui.adapter.ServiceRequestAdapter;
import com.talmera.util.Util;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceRequestListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_service_request)
    RecyclerView serviceRequestRecycler;

    /**
     * Created with the activity and filled only when a ServiceRequestListEvent arrives.
     */
    private final ServiceRequestAdapter serviceRequestAdapter = new ServiceRequestAdapter();
    /**
     * Both lists stay null until their events arrive, and they go back to null if an event carries
     * no list; onClick checks both before opening the form.
     */
    private List<DeptModel> deptList;
    private List<RequestTypeModel> requestTypeList;
    /**
     * Holds the most recent form dialog so that a successful save reply can dismiss it; each New
     * Request tap replaces it.
     */
    private AlertDialog requestDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request_list);
        ButterKnife.bind(this);
        toolbar.setTitle("Service Request");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        serviceRequestRecycler.setLayoutManager(new LinearLayoutManager(this));
        serviceRequestRecycler.setAdapter(serviceRequestAdapter);
        // One progress dialog covers all three jobs, but only the service-request list event hides
        // it; the department and request-type events leave it alone.
        showProgressDialog();
        Root.getInstance().getJobManager().addJobInBackground(new GetServiceRequestListJob());
        Root.getInstance().getJobManager().addJobInBackground(new GetDepartmentListJob());
        Root.getInstance().getJobManager().addJobInBackground(new GetRequestTypeListJob());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are sticky, so replies that arrive while the activity is stopped are delivered
        // when it registers here again.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    @OnClick(R.id.btn_new_request)
    void onClick() {
        // If either list is missing, both jobs are queued again and the user must tap again once
        // they arrive; both are queued even if one list is already loaded.
        if (deptList == null || requestTypeList == null) {
            Util.showToastMessage(this, getString(R.string.please_try_again));
            Root.getInstance().getJobManager().addJobInBackground(new GetDepartmentListJob());
            Root.getInstance().getJobManager().addJobInBackground(new GetRequestTypeListJob());
            return;
        }
        // Inflated with no parent because the view goes into the dialog, not into the activity
        // layout.
        View view = getLayoutInflater().inflate(R.layout.dialog_service_request, null);
        final Spinner deptSpinner = view.findViewById(R.id.spinner_department);
        final Spinner requestTypeSpinner = view.findViewById(R.id.spinner_request_type);
        final EditText descriptionText = view.findViewById(R.id.input_description);
        // A plain ArrayAdapter shows each model through its toString.
        deptSpinner.setAdapter(new ArrayAdapter<DeptModel>(this, android.R.layout.simple_list_item_1, deptList));
        requestTypeSpinner.setAdapter(new ArrayAdapter<RequestTypeModel>(this, android.R.layout.simple_list_item_1, requestTypeList));
        // show builds and displays the dialog in one call and returns it, which keeps the
        // reference for the save reply.
        requestDialog = new AlertDialog.Builder(this).setTitle("New Request").setView(view).show();
        // The save button is inside the dialog's own view, so its listener is set by hand rather
        // than through ButterKnife; tapping it does not close the dialog.
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: an empty description is flagged first, then a missing
                // department or request type.
                if (TextUtils.isEmpty(descriptionText.getText().toString())) {
                    descriptionText.setError("Enter Description");
                } else if (deptSpinner.getSelectedItem() == null || requestTypeSpinner.getSelectedItem() == null) {
                    Util.showToastMessage(ServiceRequestListActivity.this, "Select Department and Request Type");
                } else {
                    ServiceRequestModel model = new ServiceRequestModel();
                    // With no customer stored, the id sent is the empty string.
                    model.setCustomerId(Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_ID, ""));
                    model.setDeptId(((DeptModel) deptSpinner.getSelectedItem()).getDeptId());
                    model.setRequestTypeId(((RequestTypeModel) requestTypeSpinner.getSelectedItem()).getRequestTypeId());
                    model.setDescription(descriptionText.getText().toString());
                    showProgressDialog();
                    // The dialog stays open while saving; it is dismissed only when the reply is
                    // "Ok", so a failed save keeps what the user typed.
                    Root.getInstance().getJobManager().addJobInBackground(new SaveServiceRequestJob(model));
                }
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.ServiceRequestListEvent event) {
        // Hides the dialog shown in onCreate or after a save; a null list means the load failed
        // and asks the user to try again.
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(event);
        if (event.getModelList() != null) {
            serviceRequestAdapter.setModelList(event.getModelList());
            // The whole list is redrawn, since the adapter is given a new list each time.
            serviceRequestAdapter.notifyDataSetChanged();
        } else {
            Util.showToastMessage(this, getString(R.string.please_try_again));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.DepartmentEvent event) {
        Root.getInstance().getEventBus().removeStickyEvent(event);
        // May store null if the event carries no list, which sends the next New Request tap back
        // to the reload branch.
        deptList = event.getModelList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.RequestTypeEvent event) {
        Root.getInstance().getEventBus().removeStickyEvent(event);
        requestTypeList = event.getModelList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.SaveServiceRequestEvent reply) {
        String response = reply.getResponse();
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(reply);
        // "Ok" ignoring case counts as saved: the form closes, a fresh progress dialog is shown,
        // and the list is loaded again; that list event hides the dialog.
        if (!TextUtils.isEmpty(response) && response.equalsIgnoreCase("Ok")) {
            if (requestDialog != null) {
                requestDialog.dismiss();
            }
            Util.showToastMessage(this, "Request saved");
            showProgressDialog();
            Root.getInstance().getJobManager().addJobInBackground(new GetServiceRequestListJob());
        } else {
            // Any other non-empty reply is shown to the user as it is; an empty or null reply
            // falls back to the generic retry text.
            Util.showToastMessage(this, TextUtils.isEmpty(response) ? getString(R.string.please_try_again) : response);
        }
    }
}
