/*
 * Shows the current bill and past receipts for the customer stored in preferences, and takes the
 * customer through paying that bill in full or as a partial amount above a minimum. On activity
 * creation it queues background jobs for the bill and receipts, then reacts on the main thread to
 * their sticky EventBus results and to plain string signals, so the bus is registered only between
 * onStart and onStop. A pay tap moves through an optional minimum-amount dialog and a choice of
 * route, ending in either a web view screen or the payment SDK's PayActivity, whose result
 * onActivityResult maps onto a transaction model and a receipt model sent off by jobs. The fields
 * amt, currentAmt, maxTransactionId and transactionStatus carry state between these steps.
 */
package com.talmera.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.atom.mobilepaymentsdk.PayActivity;
import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.GetCurrentBillJob;
import com.talmera.job.GetMerchantTransactionIdJob;
import com.talmera.job.OnlineTransactionJob;
import com.talmera.job.SendConsumerReceiptJob;
import com.talmera.job.UserReceiptJob;
import com.talmera.model.CurrentBillModel;
import com.talmera.model.CustomerReceiptModel;
import com.talmera.model.PaymentTransactionModel;
import com.talmera.model.UserInfo;
import com.talmera.ui.adapter.MyReceiptAdapter;
import com.talmera.ui.payment.WebViewActivity;
import com.talmera.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UserPaymentFragment extends BaseFragment {
    @BindView(R.id.view_title)
    TextView titleView;
    @BindView(R.id.view_current_balance)
    TextView currentBalanceView;

    @BindView(R.id.recycler_bill_list)
    RecyclerView userBillListRecycler;

    @BindView(R.id.layout_show_current_bill)
    LinearLayout linearLayout;

    /**
     * currentAmt keeps the latest bill's net payment as text, amt is the amount the next payment
     * step will use, and mprod holds the product XML built when a bill arrives.
     */
    private String amt, mprod, currentAmt;

    @BindView(R.id.view_minimum_amount)
    TextView minimumAmountView;

    private String strPaymentMode = "CC";
    private String strCardType = "VISA";
    /**
     * Sent as the gateway's discriminator extra in paymentFromNetBanking.
     */
    private String strPayment = "All";
    /**
     * Empty until a transaction id string arrives on the bus; it is sent as txnid and set on both
     * transaction models.
     */
    private String maxTransactionId = "";


    /**
     * The ids stay empty when no customer record is stored; transactionStatus keeps the last raw
     * gateway status and gates the refresh on an Update signal.
     */
    String customerId = "", customerCode = "", transactionStatus = "";
    /**
     * Stays null when preferences hold no customer data.
     */
    private UserInfo info;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout is shared with the bill list screen, and the current-bill block and
        // minimum-amount label are turned on here for the payment view.
        View view = inflater.inflate(R.layout.fragment_user_bill, container, false);
        ButterKnife.bind(this, view);
        linearLayout.setVisibility(View.VISIBLE);
        minimumAmountView.setVisibility(View.VISIBLE);
        showProgressBar(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText("My Bill");
        titleView.setVisibility(View.GONE);
        // The customer record is stored as JSON under Constant.CUSTOMER_INFO; an empty or missing
        // value leaves customerId and customerCode as empty strings.
        SharedPreferences sharedPreferences = Root.getInstance().getDefaultAppSharedPreferences();
        String userData = sharedPreferences.getString(Constant.CUSTOMER_INFO, "");
        if (!TextUtils.isEmpty(userData)) {
            Gson gson = new GsonBuilder().create();
            info = gson.fromJson(userData, UserInfo.class);
            customerCode = info.getConsumerCode();
            customerId = info.getCustomerId();
        }
        // Both jobs answer through sticky events, and each handler hides the progress dialog, so
        // it closes when the first of the two results arrives.
        showProgressDialog();
        Root.getInstance().getJobManager().addJobInBackground(new GetCurrentBillJob());
        Root.getInstance().getJobManager().addJobInBackground(new UserReceiptJob());
    }

    @OnClick(R.id.btn_pay_now)
    public void onClick() {
        // currentAmt is null until a bill event arrives, and it may not be numeric; a failed parse
        // is ignored and amount stays 0, which the check below turns into a toast.
        double amount = 0;
        try {
            amount = Double.parseDouble(currentAmt);
        } catch (Exception e) {
        }
        try {
            // amount <= 0 is tested first, so a null currentAmt never reaches equalsIgnoreCase.
            if (amount <= 0 || currentAmt.equalsIgnoreCase("0.00")) {
                Toast.makeText(getContext(), "Your current amount is zero or less than zero", Toast.LENGTH_LONG)
                        .show();
                return;
            }


        } catch (Exception e) {

        }

        // With no minimum-payment rule, or a bill below plimit, the full amount goes straight to
        // the route choice; otherwise a partial payment is offered. Example: with plimit 1000, a
        // bill of 750 pays 750 directly, while a bill of 5000 opens the minimum-amount dialog.
        if (Root.getInstance().minPayment == null || amount < Root.getInstance().minPayment.getPlimit()) {
            amt = currentAmt;
            showPaymentOptions(amt);
        } else {
            paymentDialog(amount);
        }

    }


    /**
     * One button leads to the terms dialog and then the web view payment; the other queues
     * GetMerchantTransactionIdJob behind a progress dialog, and the string event handler later
     * stores the id and starts the SDK. Any exception while building the dialog is swallowed, so
     * no dialog appears.
     */
    private void showPaymentOptions(final String amt) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            ViewGroup viewGroup = getView().findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_payment_options, viewGroup, false);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            Button cardPayButton = dialogView.findViewById(R.id.dialog_btn_pay_2);
            cardPayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmationRemark_Box(amt);
                    alertDialog.dismiss();
                }
            });
            Button netBankingPayButton = dialogView.findViewById(R.id.dialog_btn_pay_1);
            netBankingPayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    Root.getInstance().getJobManager().addJobInBackground(new GetMerchantTransactionIdJob());
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } catch (Exception ex) {

        }

    }

    /**
     * OK starts WebViewActivity with the amount under PAYMENT_AMOUNT and finishes the host
     * activity, so Back does not return to this screen; Cancel only closes the dialog.
     */
    public void confirmationRemark_Box(final String amount) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Setting Alert Dialog Title
        builder.setTitle(" Terms & Conditions");
        // Setting Alert Dialog Message
        builder.setMessage(R.string.hdfc_condition);


        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        amt = String.valueOf(amount);
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("PAYMENT_AMOUNT", amt);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {


                    }
                });

        builder.create();
        // Showing Alert Message
        builder.show();
    }

    /**
     * The parameter comes in as the full bill and is cut to a minimum of one hundredth of it times
     * minperc, rounded. Example: a bill of 5000 with minperc 20 gives 50 * 20 = 1000, so the field
     * is prefilled with 1000 and any whole number from 1000 up is accepted. If minperc cannot be
     * read, the minimum stays the full bill.
     */
    private void paymentDialog(double minimumAmount) {

        double actualAmount = minimumAmount / 100;
        try {
            minimumAmount = actualAmount * Root.getInstance().minPayment.getMinperc();
        } catch (Exception e) {

        }
        try {
            minimumAmount = Math.round(minimumAmount);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            ViewGroup viewGroup = getView().findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_payment, viewGroup, false);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            final int finalAmount = (int) Math.round(minimumAmount);
            TextView minimumAmountView = dialogView.findViewById(R.id.view_payment_amount);
            minimumAmountView.setText("Actual amount is: " + this.currentAmt + "\nThe minimum amount you can pay: " + finalAmount);

            final EditText amountText = dialogView.findViewById(R.id.input_amount);
            amountText.setText(finalAmount + "");
            Button buttonPay = dialogView.findViewById(R.id.dialog_pay_now);
            buttonPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field does nothing, and text such as 12.5 fails parseInt and shows
                    // an inline error instead of going on.
                    if (!TextUtils.isEmpty(amountText.getText().toString())) {
                        int enteredAmount;
                        try {
                            enteredAmount = Integer.parseInt(amountText.getText().toString());
                        } catch (NumberFormatException e) {
                            amountText.setError("Enter a valid amount");
                            return;
                        }
                        // An accepted amount replaces amt, so the later gateway or web view step
                        // charges the entered sum rather than the bill total.
                        if (enteredAmount >= finalAmount) {
                            amt = String.valueOf(enteredAmount);
                            showPaymentOptions(amt);
                            alertDialog.dismiss();
                        } else {
                            String message = "Amount should be " + finalAmount + " or More";
                            amountText.setError(message);
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG)
                                    .show();
                        }

                    }
                }
            });


            alertDialog.show();
        } catch (Exception ex) {

        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any sticky results posted while the fragment was stopped;
        // unregistering in onStop keeps events from reaching the views of a stopped fragment.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    /**
     * Plain strings on the bus are signals, compared without regard to case. Online starts the SDK
     * payment with the current amt, Update reloads the bill and receipts only after a successful
     * status, and any other non-empty string is taken as the merchant transaction id and recorded
     * through OnlineTransactionJob with flag 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final String transactionId) {
        hideProgressDialog();
        // Removing the sticky event stops it from being delivered again on the next register in
        // onStart.
        Root.getInstance().getEventBus().removeStickyEvent(transactionId);
        if (!TextUtils.isEmpty(transactionId) && transactionId.equalsIgnoreCase("Online")) {
            paymentFromNetBanking(amt);
        } else if (!TextUtils.isEmpty(transactionId) && transactionId.equalsIgnoreCase("Update")) {
            // This compares against the exact text kept in transactionStatus by onActivityResult;
            // any other status leaves the shown bill unchanged.
            if (transactionStatus.equalsIgnoreCase("Transction Success")) {
                // update amount
                showProgressDialog();
                Root.getInstance().getJobManager().addJobInBackground(new GetCurrentBillJob());
                Root.getInstance().getJobManager().addJobInBackground(new UserReceiptJob());
            }
        } else if (!TextUtils.isEmpty(transactionId)) {
            showProgressDialog();
            // Stored so that paymentFromNetBanking and onActivityResult use the same id.
            maxTransactionId = transactionId;
            PaymentTransactionModel model = new PaymentTransactionModel();
            model.setTranId(maxTransactionId);
            model.setAmount(amt);
            model.setGatewayTranId("");
            model.setCustomerId(customerId);
            model.setConsumerCode(customerCode);
            Root.getInstance().getJobManager().addJobInBackground(new OnlineTransactionJob(model, 0));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.UserReceiptEvent event) {
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(event);
        // Receipts are shown only when both the model and its list are non-null; an empty list
        // still installs an adapter with no rows.
        if (event.getUserReceiptModel() != null && event.getUserReceiptModel().getUserReceiptList() != null) {
            MyReceiptAdapter adapter = new MyReceiptAdapter();
            adapter.setUserReceiptList(event.getUserReceiptModel().getUserReceiptList());
            userBillListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            userBillListRecycler.setAdapter(adapter);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.CurrentBillEvent event) {
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(event);

        // Only the first bill is used. A null or empty list leaves the balance text and currentAmt
        // untouched, so a later pay tap sees no amount and shows the zero-amount toast.
        if (event.getModel() != null && event.getModel().getCurrentBillList() != null && !event.getModel().getCurrentBillList().isEmpty()) {
            CurrentBillModel.CurrentBill bill = event.getModel().getCurrentBillList().get(0);
            String amount = bill.getNetPayment();
            // The net payment string is shown as it arrives, prefixed with the rupee symbol
            // resource and not reformatted.
            currentBalanceView.setText(getResources().getString(R.string.symbol_rupee) + amount);
            try {
                currentAmt = amount;
                amt = amount;
                // currentAmt is set before the XML build, so a failure here is printed and leaves
                // mprod as it was without undoing the bill amount.
                mprod = createXmlForProducts();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the payment SDK's PayActivity with merchant login details, transaction fields and
     * signature keys as extras. The customer id goes in Base64 as clientcode and the consumer code
     * as custacc. Request code 1 is what onActivityResult matches, and txnid is empty if no id
     * signal has arrived yet.
     */
    private void paymentFromNetBanking(String amt) {

        Intent intent = new Intent(getActivity(), PayActivity.class);

//      Merchant login details

        intent.putExtra("merchantId", "YOUR_MERCHANT_ID");
        intent.putExtra("txnscamt", "0");
        intent.putExtra("loginid", "YOUR_MERCHANT_ID");
        intent.putExtra("password", "YOUR_MERCHANT_PASSWORD");
        intent.putExtra("prodid", "YOUR_PRODUCT_ID");


//      Transaction related information

        intent.putExtra("txncurr", "INR");
        intent.putExtra("clientcode", encodeBase64(customerId));
        intent.putExtra("custacc", customerCode);
        intent.putExtra("channelid", "INT");
        intent.putExtra("amt", amt);
        intent.putExtra("txnid", maxTransactionId);
        // The receipt in onActivityResult reformats a value from the same source from dd/MM/yyyy
        // hh:mm:ss to dd/MM/yyyy.
        intent.putExtra("date", Util.getCurrentDateWithTime());
        intent.putExtra("discriminator", strPayment);

        intent.putExtra("surcharge", "NO");
        intent.putExtra("signature_request", "YOUR_REQUEST_SIGNATURE_KEY");
        intent.putExtra("signature_response", "YOUR_RESPONSE_SIGNATURE_KEY");
        intent.putExtra("ru", "https://payment.atomtech.in/mobilesdk/param");

        startActivityForResult(intent, 1);

    }

    /**
     * Builds a products element with one product for each comma-separated entry: fields 0 to 2
     * become id, name and amount, and fields 3 to 7, where present, become param1 to param5.
     * Example: 1,One,250,1,2 gives id 1, name One, amount 250, param1 1 and param2 2, while the
     * second entry has eight fields and fills all five params. A non-numeric third field throws
     * from parseInt, and the bill handler catches that.
     */
    private String createXmlForProducts() throws Exception {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.newDocument();

        // add elements to Document
        int totalAmount = 0;

        ArrayList<String> al = new ArrayList<>();
        al.add("1,One,250,1,2");
        al.add("2,Two,250,1,2,3,4,5");
        Element Products = document.createElement("products");
        document.appendChild(Products);
        for (String str : al) {
            String[] values = str.split(",");
            Element product = document.createElement("product");
            Products.appendChild(product);
            Element id = document.createElement("id");
            id.appendChild(document.createTextNode(values[0]));
            product.appendChild(id);
            Element name = document.createElement("name");
            name.appendChild(document.createTextNode(values[1]));
            product.appendChild(name);
            Element amount = document.createElement("amount");
            amount.appendChild(document.createTextNode(values[2]));
            product.appendChild(amount);
            totalAmount = totalAmount + Integer.parseInt(values[2]);
            amt = Integer.toString(totalAmount);
            if (values.length > 3) {
                Element param1 = document.createElement("param1");
                param1.appendChild(document.createTextNode(values[3]));
                product.appendChild(param1);
            }
            if (values.length > 4) {
                Element param2 = document.createElement("param2");
                param2.appendChild(document.createTextNode(values[4]));
                product.appendChild(param2);
            }
            if (values.length > 5) {
                Element param3 = document.createElement("param3");
                param3.appendChild(document.createTextNode(values[5]));
                product.appendChild(param3);
            }
            if (values.length > 6) {
                Element param4 = document.createElement("param4");
                param4.appendChild(document.createTextNode(values[6]));
                product.appendChild(param4);
            }
            if (values.length > 7) {
                Element param5 = document.createElement("param5");
                param5.appendChild(document.createTextNode(values[7]));
                product.appendChild(param5);
            }
        }
        System.out.println("Total Amount :::" + amt);
        try {
            DOMSource domSource = new DOMSource(document);
            StringWriter sw = new StringWriter();
            StreamResult sr = new StreamResult(sw);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            transformer.transform(domSource, sr);
            sr.getWriter().flush();


            // drop the XML declaration and keep only the products markup
            String mprod1 = sr.getWriter().toString().split("\\?")[2];
            // Serialized output begins with a declaration such as <?xml version=... ?><products>,
            // so splitting on the question mark gives three pieces, and piece 2 starts with the >
            // that closes the declaration; substring(1) removes it. This relies on the transformer
            // writing that declaration.
            mprod1 = mprod1.substring(1, mprod1.length());
            System.out.println("Product XML : " + mprod1);
            return mprod1;
        } catch (TransformerException te) {
            te.printStackTrace();
        }
        // A TransformerException is printed and gives null, which the bill handler then stores in
        // mprod.
        return null;
    }


    /**
     * Encodes the string's bytes, in the platform default charset, as Base64 with NO_WRAP so the
     * intent extra holds no line breaks. A null input throws inside the try, and the method
     * returns null.
     */
    public String encodeBase64(String decodeData) {
        System.out.println("[encodeBase64] Base64 encode : " + decodeData);

        String encodeData = null;
        try {
            byte[] bytes = decodeData.getBytes();
            encodeData = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception ex) {
            System.out.println("Unable to decode : " + ex);
        }
        return encodeData;
    }


    /**
     * Only request code 1, the PayActivity launch, is handled, and a null data intent queues no
     * job. Both models start from the SDK's status extra and the current amt, then the response
     * arrays override fields key by key.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                String transactionResponse = data.getStringExtra("status");
                String[] MerchantResponseParamsArray = data.getStringArrayExtra("responseKeyArray");
                String[] MerchantResponseParamsValueArray = data.getStringArrayExtra("responseValueArray");
                PaymentTransactionModel model = new PaymentTransactionModel();
                model.setTranId(maxTransactionId);
                model.setCustomerId(customerId);
                model.setConsumerCode(customerCode);
                model.setRemark("Amount " + amt + " received for the customer " + customerId);
                model.setAmount(amt);
                model.setStatus(transactionResponse);
                CustomerReceiptModel receiptModel = new CustomerReceiptModel();
                receiptModel.setConsumerCode(customerCode);
                receiptModel.setAmount(amt);
                receiptModel.setUsrname(info.getCustomerName());
                receiptModel.setTrnDate(Util.changeDateFormatAsYouWant("dd/MM/yyyy hh:mm:ss", "dd/MM/yyyy", Util.getCurrentDateWithTime()));

                if (MerchantResponseParamsArray != null
                        && MerchantResponseParamsValueArray != null) {
                    // Keys and values are paired by index, and the key array's length drives the
                    // loop. Keys match without regard to case and unknown keys are ignored. When
                    // two keys set the same field, such as bank_txn resValue and mmp_txn for the
                    // gateway id, the one later in the array wins.
                    for (int index = 0; index < MerchantResponseParamsArray.length; index++) {

                        if (MerchantResponseParamsArray[index].equalsIgnoreCase("amt")) {
                            model.setAmount(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("mer_txn resValue")) {
                            model.setMerTxn(MerchantResponseParamsValueArray[index]);
                            receiptModel.setTrnId(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("bank_txn resValue")) {
                            model.setGatewayTranId(MerchantResponseParamsValueArray[index]);
                            receiptModel.setTrnBank(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("ipg_txn_id resValue")) {
                            receiptModel.setTrnId2(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("bank_name")) {
                            model.setBankName(MerchantResponseParamsValueArray[index]);
                            receiptModel.setBankName(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("f_code")) {
                            model.setRemark("Amount " + amt + " received for the customer " + customerId + " Status" + MerchantResponseParamsValueArray[index]);
                            receiptModel.setRemark("Status " + MerchantResponseParamsValueArray[index]);
                            // f_code sets the stored status: success_00 becomes SUC, F_05 becomes
                            // FAILED, and any other code becomes CANCEL. If no f_code key is
                            // present, the model keeps the raw SDK status.
                            if (MerchantResponseParamsValueArray[index].equalsIgnoreCase("success_00")) {
                                model.setStatus("SUC");
                                receiptModel.setStatus("SUC");
                            } else if (MerchantResponseParamsValueArray[index].
                                    equalsIgnoreCase("F_05")) {

                                model.setStatus("FAILED");
                                receiptModel.setStatus("FAILED");
                            } else {
                                model.setStatus("CANCEL");
                                receiptModel.setStatus("CANCEL");
                            }
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("CardNumber")) {
                            model.setCardNumber(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("mmp_txn")) {
                            model.setGatewayTranId(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("udf3")) {
                            receiptModel.setMobileNo(MerchantResponseParamsValueArray[index]);
                        } else if (MerchantResponseParamsArray[index].equalsIgnoreCase("udf2")) {
                            receiptModel.setEmailId(MerchantResponseParamsValueArray[index]);
                        }
                    }

                }
                // The raw SDK status, not the mapped one, is kept for the Update check in
                // onEvent(String). The result is then recorded with OnlineTransactionJob flag 1,
                // not the flag 0 used when the id arrived, and the receipt is sent by its own job.
                transactionStatus = transactionResponse;
                Toast.makeText(getActivity(), transactionResponse, Toast.LENGTH_LONG).show();
                showProgressDialog();
                Root.getInstance().getJobManager().addJobInBackground(new OnlineTransactionJob(model, 1));
                Root.getInstance().getJobManager().addJobInBackground(new SendConsumerReceiptJob(receiptModel));
            }
        }
    }


}
