/*
 * Stand-in for the payment gateway's pay screen (not served here). It takes no money: it answers
 * at once that the payment failed, with the amount and transaction id it was given. Only a test
 * may set the answer to paid, through status and fCode; nothing in the app sets them.
 */
package com.atom.mobilepaymentsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    public static String status = "Transaction Failed";
    public static String fCode = "F_05";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String txnId = getIntent().getStringExtra("txnid");
        Intent result = new Intent();
        result.putExtra("status", status);
        result.putExtra("responseKeyArray",
                new String[]{"amt", "mer_txn resValue", "bank_txn resValue", "bank_name", "f_code"});
        result.putExtra("responseValueArray",
                new String[]{getIntent().getStringExtra("amt"), txnId, "B" + txnId, "NA", fCode});
        setResult(RESULT_OK, result);
        finish();
    }
}
