/*
 * Bill queries: a few billing questions in the bill-queries layout. AdapterBillQueries opens a
 * question's answer on a tap because its context is this screen.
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

public class BillingQueryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_bill_queries)
    RecyclerView billQueriesRecycler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_queries);
        ButterKnife.bind(this);

        toolbar.setTitle("Bill Queries");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdapterBillQueries adapterBillQueries = new AdapterBillQueries();
        adapterBillQueries.setContext(this);
        adapterBillQueries.setBillingQueryList(getQueryList());

        billQueriesRecycler.setLayoutManager(new LinearLayoutManager(this));
        billQueriesRecycler.setAdapter(adapterBillQueries);
    }

    private List<BillingQueryModel> getQueryList() {
        List<BillingQueryModel> queryList = new ArrayList<>();
        queryList.add(getSection("1. Your Bill",
                "a. How often is a bill raised?", "Once in two months, from the meter reading of your billing cycle.",
                "b. What if my meter was not read?", "The bill is made on your average use and set right at the next actual reading."));
        queryList.add(getSection("2. Paying Your Bill",
                "a. By when must I pay?", "On or before the due date printed on the bill. A late payment may carry interest.",
                "b. How can I pay?", "Online from My Bill, or at a payment centre shown in Payment Locator."));
        queryList.add(getSection("3. Bill Disputes",
                "a. My bill looks too high.", "Compare the reading on the bill with your meter and send the right reading from Meter Reading, or call customer care.",
                "b. My cheque was returned.", "Administrative charges are added to the next bill; pay the amount due by another mode."));
        return queryList;
    }

    /**
     * A section of the given header with pairs of question and answer.
     */
    private BillingQueryModel getSection(String header, String... questionsAndAnswers) {
        BillingQueryModel queryModel = new BillingQueryModel();
        queryModel.setHeader(header);
        queryModel.setText("");
        List<BillingQueryModel.BillingQuery> queries = new ArrayList<>();
        for (int i = 0; i < questionsAndAnswers.length; i += 2) {
            BillingQueryModel.BillingQuery billingQuery = new BillingQueryModel().new BillingQuery();
            billingQuery.setQuestion(questionsAndAnswers[i]);
            billingQuery.setAnswer(questionsAndAnswers[i + 1]);
            queries.add(billingQuery);
        }
        queryModel.setBillingQueryList(queries);
        return queryModel;
    }
}
