/*
 * Stores a signed-in customer in preferences, opens service requests from the home menu, and
 * checks the listed request. It then checks the new-request dialog's validation and its save. Rows
 * are read by binding a fresh view holder, not by laying out the list. The new request must appear
 * at position 1 with department, type and Open status taken from the dialog.
 */
package com.talmera.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ServiceRequestListActivityTest extends AppTest {

    private static String row(RecyclerView list, int position, int viewId) {
        // A holder is created for view type 0 and bound at the given position, so row text is
        // readable without the RecyclerView being measured or laid out.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void listsTheCustomersRequestsAndSavesANewOne() {
        // CUSTOMER_INFO is written directly as JSON with the customer id, consumer code and user
        // name, so no sign-in round trip is needed.
        prefs().edit().putString("CUSTOMER_ID", "1001")
                .putString("CUSTOMER_INFO", "{\"Cust_Id\":\"1001\",\"Consumer_Code\":\"C1001\",\"User_name\":\"9000000101\"}")
                .commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.navigation_service_request);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ServiceRequestListActivity activity = Robolectric.buildActivity(ServiceRequestListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_service_request);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("SR0001", row(list, 0, R.id.view_serial_no));

        // The tap is repeated inside the wait until the latest alert dialog carries btn_save, so
        // the dialog is ready before it is used.
        waitFor(() -> {
            click(activity.findViewById(R.id.btn_new_request));
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            return shown != null && shown.findViewById(R.id.btn_save) != null;
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText description = dialog.findViewById(R.id.input_description);
        click(dialog.findViewById(R.id.btn_save));
        // Saving with an empty description sets this error on the description field.
        assertEquals("Enter Description", description.getError().toString());

        ((Spinner) dialog.findViewById(R.id.spinner_department)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.spinner_request_type)).setSelection(2);
        description.setText("Please check my last bill");
        click(dialog.findViewById(R.id.btn_save));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After a successful save the list grows to two rows and the dialog is no longer showing.
        assertFalse(dialog.isShowing());
        assertEquals("Maintenance", row(list, 1, R.id.view_department));
        assertEquals("Bill Correction", row(list, 1, R.id.view_type));
        assertEquals("Open", row(list, 1, R.id.view_status));
    }
}
