/*
 * Shows the policy and procedure sections as a RecyclerView of BillingQueryModel entries, reusing
 * the bill-queries layout and AdapterBillQueries. onCreate binds the views, sets up the toolbar,
 * and gives the adapter a context and the list from getPolicyList before attaching it. Each section
 * has a header plus body text, a list of BillingQuery sub-points, or both. Every sub-point here
 * has an empty answer, so its question text carries all the content.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.BillingQueryModel;
import com.talmera.ui.adapter.AdapterBillQueries;

import java.util.ArrayList;
import java.util.List;

public class PolicyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_bill_queries)
    RecyclerView billQueriesRecycler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the toolbar and recycler_bill_queries ids that the binding
        // looks up.
        setContentView(R.layout.activity_bill_queries);
        ButterKnife.bind(this);

        toolbar.setTitle("Policy & Procedure");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdapterBillQueries billQueriesAdapter = new AdapterBillQueries();
        // setContext and setBillingQueryList both run before the adapter is attached, so it is
        // fully set up when the RecyclerView first asks for items.
        billQueriesAdapter.setContext(this);
        billQueriesAdapter.setBillingQueryList(getPolicyList());

        billQueriesRecycler.setLayoutManager(new LinearLayoutManager(this));
        billQueriesRecycler.setAdapter(billQueriesAdapter);
    }

    /**
     * Builds six sections, numbered 1 to 6 in their headers. Each section goes into its own
     * variable and all six are appended at the end, so the on-screen order comes from the add
     * calls at the bottom, not from the order of creation.
     */
    private List<BillingQueryModel> getPolicyList() {

        List<BillingQueryModel> queryList = new ArrayList<>();

        BillingQueryModel queryModel = new BillingQueryModel();
        queryModel.setHeader("1. Refund Policy");
        queryModel.setText("Within 45 days of the submission of acknowledgement copy of PNG Registration Form along-with the written application from customer, the refund will be processed and will be provided tocustomer.");

        BillingQueryModel queryModel2 = new BillingQueryModel();
        queryModel2.setHeader("2. Name Transfer Policy");
        // Section 2 pairs a short introduction with five lettered documents held as sub-points.
        queryModel2.setText("In this case, the new owner of house property has to submit the following documents:-");

        List<BillingQueryModel.BillingQuery> queries = new ArrayList<>();

        // BillingQuery is an inner class, so each instance needs an enclosing BillingQueryModel. A
        // throwaway model is created for that, separate from the section that later holds the
        // list.
        BillingQueryModel.BillingQuery billingQuery = new BillingQueryModel().new BillingQuery();
        billingQuery.setQuestion("a. NOC with respect to financial concurrences and transferring of PNG connection from the previous owner of the property.");
        // The lettered item is carried entirely in the question, and the answer is set to an empty
        // string.
        billingQuery.setAnswer("");
        queries.add(billingQuery);

        billingQuery = new BillingQueryModel().new BillingQuery();
        billingQuery.setQuestion("b. Written Request Application from New Owner of the property for transferring PN Connection.");
        billingQuery.setAnswer("");
        queries.add(billingQuery);

        billingQuery = new BillingQueryModel().new BillingQuery();
        billingQuery.setQuestion("c. Duly signed ID Proof copy of New House Owner.");
        billingQuery.setAnswer("");
        queries.add(billingQuery);

        billingQuery = new BillingQueryModel().new BillingQuery();
        billingQuery.setQuestion("d. Duly signed ID Proof copy of Old House Owner.");
        billingQuery.setAnswer("");
        queries.add(billingQuery);

        billingQuery = new BillingQueryModel().new BillingQuery();
        billingQuery.setQuestion("e. Duly signed Address Proof Copy/Leasing Agreement/Registry Copy of Property.");
        billingQuery.setAnswer("");
        queries.add(billingQuery);

        // Attaches the five sub-points, a to e, to section 2.
        queryModel2.setBillingQueryList(queries);

        BillingQueryModel queryModel3 = new BillingQueryModel();
        queryModel3.setHeader("3. Temporary Discontinuation of PNG");
        // The two paragraphs are joined with "\n\n" so they appear separated by a blank line.
        queryModel3.setText("The customer desires to temporary discontinue PNG connection, then he/she has to request in written regarding this. The connection can be resumed/restored only after the written request of the customer.\n\n" +
                "In case customer does not need the piped gas connection for some time, the supply of gas can be temporarily disconnected on receipt of a written request from the customer at Customer Care. On receipt of request, authorized person will visit customer premises and temporarily stop the supply of gas. Subsequently on customer’s written intimation, the same would be resumed.");

        BillingQueryModel queryModel4 = new BillingQueryModel();
        queryModel4.setHeader("4. Permanent Disconnection of PNG");
        queryModel4.setText("In case customer no longer wishes to use piped natural gas permanently, a written request (for) about permanent disconnection can be sent to Customer Care Office, prior to making such request kindly ensure that no payables are pending against customer. On receipt of the request, authorized person will visit customer premises and disconnect the gas connection.");

        BillingQueryModel queryModel5 = new BillingQueryModel();
        queryModel5.setHeader("5. Cheque Dishonoured Procedure Followed by AGL");
        queryModel5.setText("If the banking instrument issued by the customer gets dishonoured for any reason, administrative charges of Rs.200/- shall be levied and recovered from the customer in addition to interest if any.");

        BillingQueryModel queryModel6 = new BillingQueryModel();
        queryModel6.setHeader("6. Billing Policy");
        // Section 6 has empty body text; its content comes only from the three sub-points in
        // queries2.
        queryModel6.setText("");

        List<BillingQueryModel.BillingQuery> queries2 = new ArrayList<>();

        BillingQueryModel.BillingQuery billingQuery2 = new BillingQueryModel().new BillingQuery();
        billingQuery2.setQuestion("a. Bills are raised once in 2 months.");
        billingQuery2.setAnswer("");
        queries2.add(billingQuery2);

        billingQuery2 = new BillingQueryModel().new BillingQuery();
        billingQuery2.setQuestion("b. Actual meter reading is taken by AGL once in 2 months based on Billing Cycle of the consumer.");
        billingQuery2.setAnswer("");
        queries2.add(billingQuery2);

        billingQuery2 = new BillingQueryModel().new BillingQuery();
        billingQuery2.setQuestion("c. All Bills raised by AGL have to be paid by the consumer on or before the due date.");
        billingQuery2.setAnswer("");
        queries2.add(billingQuery2);

        queryModel6.setBillingQueryList(queries2);

        // Appended in numeric order, so the header numbers run 1 to 6 down the screen.
        queryList.add(queryModel);
        queryList.add(queryModel2);
        queryList.add(queryModel3);
        queryList.add(queryModel4);
        queryList.add(queryModel5);
        queryList.add(queryModel6);

        return queryList;
    }
}
