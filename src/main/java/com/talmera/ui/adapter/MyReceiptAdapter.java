/*
 * Lists a user's payment receipts in a RecyclerView, one row per receipt, with no click handling.
 * The caller supplies the list through setUserReceiptList and then notifies the adapter.
 * onBindViewHolder reads the receipt at the bound position, reformats its two date strings through
 * Util.changeDateFormatAsYouWant, and fills the row's text views. Rows come from the
 * adapter_receipt_row layout, and ButterKnife binds its views into each ViewHolder.
 */
package com.talmera.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.UserReceiptModel;
import com.talmera.util.Util;

import java.util.List;

public class MyReceiptAdapter extends RecyclerView.Adapter<MyReceiptAdapter.ViewHolder> {

    /**
     * Null until the setter runs; the adapter reports no rows in that case.
     */
    private List<UserReceiptModel.UserReceipt> userReceiptList;

    /**
     * The caller must notify the adapter after calling it.
     */
    public void setUserReceiptList(List<UserReceiptModel.UserReceipt> userReceiptList) {
        this.userReceiptList = userReceiptList;
    }

    @Override
    public MyReceiptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_receipt_row, parent, false);
        return new MyReceiptAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyReceiptAdapter.ViewHolder holder, int position) {
        final UserReceiptModel.UserReceipt receipt = userReceiptList.get(position);
        // Both dates go through the same pair of patterns: the source pattern comes first, the
        // day-first display pattern second, and the raw value last.
        String insDate = Util.changeDateFormatAsYouWant("MM/d/yyyy hh:mm:sss a", "dd/MM/yyyy hh:mm a", receipt.getInstDate());
        String receiptDate = Util.changeDateFormatAsYouWant("MM/d/yyyy hh:mm:sss a", "dd/MM/yyyy hh:mm a", receipt.getReceiptDate());
        // The top line stacks the receipt number over the reformatted receipt date, e.g. receipt
        // number 517 shows "517" on the first line and the date on the second.
        String date = receipt.getReceiptNo() + "\n" + receiptDate;
        holder.customerCodeView.setText(date);
        holder.bankNameView.setText(receipt.getBankName());
        holder.branchNameView.setText(receipt.getBranchName());
        // The receipt's inst fields feed the views named insert, matched one to one.
        holder.insertNoView.setText(receipt.getInstNo());
        holder.insertDateView.setText(insDate);
        holder.paymentModeView.setText(receipt.getPaymentMode());
        holder.receiptNoView.setText(receipt.getReceiptNo());
        // The amount is shown after the rupee sign and a space.
        holder.amountView.setText("\u20B9 " + receipt.getReceiptAmount());
        // The same reformatted receipt date also appears in the top line set above.
        holder.receiptDateView.setText(receiptDate);
    }

    @Override
    public int getItemCount() {
        if (userReceiptList != null)
            return userReceiptList.size();
        else
            return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_customer_code)
        TextView customerCodeView;

        @BindView(R.id.view_payment_mode)
        TextView paymentModeView;

        @BindView(R.id.view_insert_no)
        TextView insertNoView;

        @BindView(R.id.view_insert_date)
        TextView insertDateView;

        @BindView(R.id.view_bank_name)
        TextView bankNameView;

        @BindView(R.id.view_branch_name)
        TextView branchNameView;

        @BindView(R.id.view_receipt_no)
        TextView receiptNoView;

        @BindView(R.id.view_receipt_date)
        TextView receiptDateView;

        @BindView(R.id.view_amount)
        TextView amountView;

        @BindView(R.id.view_net_payment)
        TextView netPaymentView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills every @BindView field from the row's item view before the adapter binds any
            // data.
            ButterKnife.bind(this, itemView);
        }
    }
}
