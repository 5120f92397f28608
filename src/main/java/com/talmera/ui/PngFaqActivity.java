/*
 * Shows a fixed list of natural-gas questions and answers in a vertical RecyclerView. onCreate
 * binds the views and sets up the toolbar. It then gives the adapter the list built by getFaqList
 * before attaching the adapter and layout manager. Nothing is loaded from outside the app, and
 * entries appear in the order they are added to the list.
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
import com.talmera.model.FAQModel;
import com.talmera.ui.adapter.AdapterPNGFaq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PngFaqActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_faq)
    RecyclerView faqRecycler;

    private HashMap<String, List<String>> listDataChild;
    private ArrayList<String> listDataHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_png_faq);

        ButterKnife.bind(this);

        toolbar.setTitle("PNG FAQ");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter gets its data before it is attached, so the first layout pass already has
        // every item.
        AdapterPNGFaq adapterPNGFaqs = new AdapterPNGFaq();
        adapterPNGFaqs.setFaqList(getFaqList());

        // LinearLayoutManager stacks the entries vertically, one row per FAQModel.
        faqRecycler.setLayoutManager(new LinearLayoutManager(this));
        faqRecycler.setAdapter(adapterPNGFaqs);

    }

    /**
     * Builds the list by reusing one variable. Each block assigns a new FAQModel, sets its header
     * (the question) and item (the answer), then adds it. Only objects passed to faqList.add reach
     * the screen.
     */
    private List<FAQModel> getFaqList() {

        List<FAQModel> faqList = new ArrayList<>();

        FAQModel faqModel = new FAQModel();
        faqModel.setHeader("What is Natural Gas?");
        faqModel.setItem("PNG is mainly methane – CH4 with a small percentage of other higher hydrocarbons. The ratio of carbon to hydrogen is least in methane and hence it burns almost completely making it the cleanest fuel. It is procured from the oil / gas wells and transported through a network of pipelines across the country.");
        faqList.add(faqModel);

        // A new instance is assigned before any fields change, because the list holds the earlier
        // object and setting fields on that object again would overwrite the entry already added.
        faqModel = new FAQModel();
        faqModel.setHeader("Is the supply of PNG regular?");
        faqModel.setItem("Yes, the supply is absolutely regular. The pipeline distribution network is based on an on-line supply system that consists of safety valves and regulators that control and monitor the gas supply and pressure, and assist in identifying system leaks. Thus an un-interrupted supply at a constant pressure is assured.");
        faqList.add(faqModel);

        faqModel = new FAQModel();
        faqModel.setHeader("What changes are required for conversion of an LPG appliance to be PNG friendly?");
        faqModel.setItem("PNG works on a cooking appliance just like LPG does. Converting an existing LPG appliance to a PNG friendly one is done by trained AGL technicians.");
        faqList.add(faqModel);

        faqModel = new FAQModel();
        faqModel.setHeader("What becomes of the LPG cylinders after the cooking appliance gets converted?");
        faqModel.setItem("The LPG connection can be surrendered to the respective oil company and security deposit refund obtained.");
        faqList.add(faqModel);

        faqModel = new FAQModel();
        faqModel.setHeader("What is a domestic PNG connection?");
        faqModel.setItem("A domestic PNG connection includes conversion of one LPG appliance to PNG, laying of associated galvanized iron (GI) pipeline network, along with necessary fittings, pressure regulator and a meter.");
        faqList.add(faqModel);

        faqModel = new FAQModel();
        faqModel.setHeader("What is a domestic PNG connection?");
        faqModel.setItem("A domestic PNG connection includes conversion of one LPG appliance to PNG, laying of associated galvanized iron (GI) pipeline network, along with necessary fittings, pressure regulator and a meter.");

        faqModel = new FAQModel();
        faqModel.setHeader("What is the cost of getting a PNG connection?");
        faqModel.setItem("Cost of PNG connection is dependent on the type of house and installation charges are as applicable at the time of registration. Applicable refundable security deposit is to be deposited for a PNG connection.");
        faqList.add(faqModel);

        faqModel = new FAQModel();
        faqModel.setHeader("What is the system of billing?");
        faqModel.setItem(" Billing is based on the meter readings taken by the authorised AGL staff once in two months for the domestic consumers and daily for industrial and commercial consumers. The bills are delivered at the customer's premises via email of post.");
        faqList.add(faqModel);

        faqModel = new FAQModel();
        faqModel.setHeader("How are customer queries and complaints attended to?");
        faqModel.setItem("We have 24 hour helpline service for attending to your queries / complaints. Our network of control rooms are manned 24 hours by Engineers and trained technicians to address any queries / complaints.");
        faqList.add(faqModel);

        // Returns a newly built list of eight entries on every call.
        return faqList;
    }
}
