/*
 * Shows payment locator entries as rows, each filled with three text fields from a
 * CNGLocatorModel. The list is set through setLocatorModelList. Rows have no click behaviour, and
 * the adapter keeps no state except the list.
 */
package com.talmera.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.CNGLocatorModel;

import java.util.List;

public class CNGPaymentLocatorAdapter extends RecyclerView.Adapter<CNGPaymentLocatorAdapter.ViewHolder> {

    private List<CNGLocatorModel> locatorModelList;

    public void setLocatorModelList(List<CNGLocatorModel> locatorModelList) {
        this.locatorModelList = locatorModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cng_payment_locator_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the list without a null check. This is reachable only after a list is set, because
        // getItemCount reports zero before that.
        final CNGLocatorModel locatorModel = locatorModelList.get(position);
        holder.viewDescription.setText(locatorModel.getDescription());
        holder.viewAddress.setText(locatorModel.getAddress());
        holder.viewPhoneNo.setText(locatorModel.getContactNo());

    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so nothing is bound before setLocatorModelList.
        return (locatorModelList != null) ? locatorModelList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_description)
        TextView viewDescription;

        @BindView(R.id.view_address)
        TextView viewAddress;

        @BindView(R.id.view_phone_no)
        TextView viewPhoneNo;

        @BindView(R.id.main_layout)
        LinearLayout mainLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
