/*
 * Exercises the My Bill screen, reached as the first PNG menu row. It covers the bill list and its
 * PDF link, and the payment page's balance and receipts. It also covers the Pay Now amount dialog
 * and its limits, net-banking payment through PayActivity, and card payment through the
 * WebViewActivity gateway page. Pages are found among the fragment manager's fragments by type, so
 * a tab not yet created yields null. PayActivity's static status and fCode decide the payment
 * answer, and the @After method sets them back to the failed answer.
 */
package com.talmera.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.atom.mobilepaymentsdk.PayActivity;
import com.google.gson.JsonObject;
import com.talmera.AppTest;
import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.ui.custom.ZoomingImage;
import com.talmera.ui.fragment.UserBillFragment;
import com.talmera.ui.fragment.UserKnowTheBillFragment;
import com.talmera.ui.fragment.UserPaymentFragment;
import com.talmera.ui.payment.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyBillActivityTest extends AppTest {

    @After
    public void answerUnpaidAgain() {
        // These are static fields that outlive a test, so a success set in one test would
        // otherwise carry into later net-banking payments.
        PayActivity.status = "Transaction Failed";
        PayActivity.fCode = "F_05";
    }

    private MyBillActivity openMyBill(String mobile, String password) throws Exception {
        signIn(mobile, password);
        MyBillActivity activity = MenuTest.openFromMenu(R.id.layout_png, 0);
        waitFor(() -> Root.getInstance().minPayment != null && balance(activity).length() > 1);
        return activity;
    }

    private static <F extends Fragment> F page(MyBillActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Returns null when no fragment of that type is attached yet, which the tab test waits
        // out.
        return null;
    }

    private static String balance(MyBillActivity activity) {
        return ((TextView) page(activity, UserPaymentFragment.class).getView()
                .findViewById(R.id.view_current_balance)).getText().toString();
    }

    private static RecyclerView list(MyBillActivity activity, Class<? extends Fragment> type) {
        return page(activity, type).getView().findViewById(R.id.recycler_bill_list);
    }

    private static void payNow(MyBillActivity activity) {
        page(activity, UserPaymentFragment.class).getView().findViewById(R.id.btn_pay_now).performClick();
        // Idles the looper so the dialog or toast raised by Pay Now exists before it is read.
        ShadowLooper.idleMainLooper();
    }

    /** Pays the least amount above the limit by net banking, through the payment SDK stand-in. */
    private static void payByNetBanking(MyBillActivity activity) {
        payNow(activity);
        // Two dialogs are handled in turn: the amount dialog's Pay Now, then the method choice,
        // where dialog_btn_pay_1 is net banking.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_pay_1).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The request starts only after asynchronous work, so the test waits until an intent is
        // queued before consuming it.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent request = shadow.getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), request.getComponent().getClassName());
        // The transaction id 5001 comes from the server, and 625 is the minimum the amount dialog
        // reports for a 1250.00 balance. The client code is compared as the exact encoded string.
        assertEquals("5001", request.getStringExtra("txnid"));
        assertEquals("625", request.getStringExtra("amt"));
        assertEquals("MTAwMQ==", request.getStringExtra("clientcode"));
        // create() alone lets PayActivity set its result. That result code and intent are then
        // delivered back to My Bill as if PayActivity had returned.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, request).create().get();
        shadow.receiveResult(request, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void showsBillsOpensTheBillDocumentAndTheSampleBill() throws Exception {
        MyBillActivity activity = openMyBill("9000000101", "secret1");
        RecyclerView bills = list(activity, UserBillFragment.class);
        waitFor(() -> bills.getAdapter() != null && bills.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, bills.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = bills.findViewHolderForAdapterPosition(0);
        assertEquals("Bill No - B1001-02", ((TextView) row.itemView.findViewById(R.id.view_customer_code)).getText());
        assertEquals("Bill Amount: \u20B9 1250.00", ((TextView) row.itemView.findViewById(R.id.view_bill_amount)).getText());

        row.itemView.findViewById(R.id.btn_download_bill).performClick();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link is the bill number B1001-02 under the local server's Bills path, and the fetch
        // below checks that the body starts with a PDF header.
        assertEquals("https://127.0.0.1:18080/AGL_API_M/Bills/B1001-02.pdf", view.getDataString());
        assertTrue(new String(new URL(view.getDataString()).openStream().readAllBytes()).startsWith("%PDF"));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor(() -> page(activity, UserKnowTheBillFragment.class) != null);
        ZoomingImage sample = page(activity, UserKnowTheBillFragment.class).getView().findViewById(R.id.image_bill_copy);
        assertNotNull(sample.getDrawable());
        // The bill's address was not taken for a transaction id by the payments page.
        assertEquals(0, server.list("transactions").size());
        // No further activity was started by switching tabs.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void paymentsShowBalanceAndReceiptsAndPayNowRefusesAZeroBalance() throws Exception {
        // The stored customer's Balance is set to 0.00 before opening, so the payment page shows a
        // zero balance and Pay Now must refuse.
        server.list("customers").get(0).getAsJsonObject().addProperty("Balance", "0.00");
        MyBillActivity activity = openMyBill("9000000101", "secret1");
        assertEquals("\u20B90.00", balance(activity));
        RecyclerView receipts = list(activity, UserPaymentFragment.class);
        waitFor(() -> receipts.getAdapter() != null);
        assertEquals(1, receipts.getAdapter().getItemCount());
        payNow(activity);
        assertEquals("Your current amount is zero or less than zero", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.input_amount));
    }

    @Test
    public void netBankingAsksTheMinimumAndKeepsTheUnpaidTransactionAndReceipt() throws Exception {
        MyBillActivity activity = openMyBill("9000000101", "secret1");
        payNow(activity);
        Dialog amount = ShadowDialog.getLatestDialog();
        // The dialog states the full balance and the minimum, here 1250.00 and 625.
        assertEquals("Actual amount is: 1250.00\nThe minimum amount you can pay: 625",
                ((TextView) amount.findViewById(R.id.view_payment_amount)).getText().toString());
        ((EditText) amount.findViewById(R.id.input_amount)).setText("624");
        amount.findViewById(R.id.dialog_pay_now).performClick();
        assertEquals("Amount should be 625 or More", ShadowToast.getTextOfLatestToast());
        assertEquals(amount, ShadowDialog.getLatestDialog());
        ((EditText) amount.findViewById(R.id.input_amount)).setText("99999999999");
        amount.findViewById(R.id.dialog_pay_now).performClick();
        assertEquals("Enter a valid amount", ((EditText) amount.findViewById(R.id.input_amount)).getError());
        assertEquals(amount, ShadowDialog.getLatestDialog());
        amount.dismiss();

        payByNetBanking(activity);
        // Both the receipt and the transaction's gateway id come from later server calls, so the
        // wait covers both before reading them.
        waitFor(() -> server.list("paymentReceipts").size() == 1
                && server.list("transactions").get(0).getAsJsonObject().has("Gateway_Tran_ID"));
        JsonObject transaction = server.list("transactions").get(0).getAsJsonObject();
        assertEquals("5001", transaction.get("Tran_ID").getAsString());
        // With the default failed answer, the transaction and receipt are still recorded as FAILED
        // for 625, and the balance stays at 1250.00.
        assertEquals("FAILED", transaction.get("Status").getAsString());
        assertEquals("B5001", transaction.get("Gateway_Tran_ID").getAsString());
        JsonObject receipt = server.list("paymentReceipts").get(0).getAsJsonObject();
        assertEquals("FAILED", receipt.get("status").getAsString());
        assertEquals("625", receipt.get("Amount").getAsString());
        assertEquals("Transaction Failed", ShadowToast.getTextOfLatestToast());
        assertEquals("\u20B91250.00", balance(activity));
    }

    @Test
    public void paidNetBankingReloadsBalanceAndReceipts() throws Exception {
        // Success values set here are undone by answerUnpaidAgain after the test.
        PayActivity.status = "Transction Success";
        PayActivity.fCode = "success_00";
        MyBillActivity activity = openMyBill("9000000101", "secret1");
        payByNetBanking(activity);
        RecyclerView receipts = list(activity, UserPaymentFragment.class);
        // A paid 625 leaves 1250.00 - 625 = 625.00 and adds a second receipt to the one already
        // listed.
        waitFor(() -> balance(activity).equals("\u20B9625.00") && receipts.getAdapter().getItemCount() == 2);
    }

    @Test
    public void cardPaymentTakesTheWholeAmountUnderTheLimitAndOpensTheGateway() throws Exception {
        // Customer 9000000103 owes 980.00, under the limit, so Pay Now goes straight to the method
        // choice for the whole amount with no amount dialog.
        MyBillActivity activity = openMyBill("9000000103", "secret3");
        payNow(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_pay_2).performClick();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the terms dialog starts the gateway screen and finishes My Bill.
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("980.00", intent.getStringExtra("PAYMENT_AMOUNT"));
        Activity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webview_payment)).getLastLoadedUrl();
        // The gateway URL carries the amount as a query parameter, and its page is fetched to
        // check it is the card form.
        assertEquals("https://127.0.0.1:18080/AGL_API_M/Payment/gateway.html?amount=980.00", url);
        assertTrue(new String(new URL(url).openStream().readAllBytes()).contains("Card payment"));
    }
}
