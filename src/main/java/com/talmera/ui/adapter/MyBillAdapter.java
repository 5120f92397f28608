/*
 * Shows a user's bills as RecyclerView rows and passes the bill behind a tapped download icon to
 * an optional listener. The list arrives through setUserBillList and is read on every bind, so the
 * caller sets it and then notifies the adapter; until then the count is zero. Each bind fills the
 * text views from the bill, hides two of the row's views, and shows the download icon with a click
 * handler bound to that bill.
 */
package com.talmera.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.UserBillModel;

import java.util.List;

public class MyBillAdapter extends RecyclerView.Adapter<MyBillAdapter.ViewHolder> {
    private AddClickListener addClickListener;
    /**
     * Null until setUserBillList runs; getItemCount reports 0 in that case.
     */
    private List<UserBillModel.UserBill> userBillList;

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setUserBillList(List<UserBillModel.UserBill> userBillList) {
        this.userBillList = userBillList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bill_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserBillModel.UserBill bill = userBillList.get(position);
        // The customer code view is reused to show the bill number, e.g. bill number 1042 is shown
        // as "Bill No - 1042".
        holder.customerCodeView.setText("Bill No - "+bill.getBillNo());
        // Visibility is set on every bind because holders are recycled; this keeps each holder in
        // the same state no matter which row it showed before.
        holder.billNoView.setVisibility(View.GONE);
        holder.billDateView.setText("Bill Date:   "+bill.getBillDate());
        holder.billAmountView.setText("Bill Amount: \u20B9 " + bill.getBillAmount());
        holder.netPayView.setVisibility(View.GONE);
        holder.fromDateView.setText(bill.getFromDate());
        holder.toDateView.setText(bill.getToDate());
        holder.dueDateView.setText(bill.getDueDate());
        // Made visible on every bind for the same recycling reason as the hidden views above.
        holder.downloadBillBtn.setVisibility(View.VISIBLE);

        // The handler captures the bill object itself. Each bind replaces the handler, so a tap
        // reports the bill this holder was last bound to.
        holder.downloadBillBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the tap happens; with no listener set, the tap does nothing.
                if (addClickListener != null)
                    addClickListener.showCurrentBillAndDownload(bill);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (userBillList != null)
            return userBillList.size();
        else
            return 0;
    }

    public interface AddClickListener {
        void showCurrentBillAndDownload(UserBillModel.UserBill bill);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_customer_code)
        TextView customerCodeView;

        @BindView(R.id.view_bill_no)
        TextView billNoView;

        @BindView(R.id.view_bill_date)
        TextView billDateView;

        @BindView(R.id.view_bill_amount)
        TextView billAmountView;

        @BindView(R.id.view_net_pay)
        TextView netPayView;

        @BindView(R.id.view_from_date)
        TextView fromDateView;

        @BindView(R.id.view_to_date)
        TextView toDateView;

        @BindView(R.id.view_due_date)
        TextView dueDateView;

        @BindView(R.id.btn_download_bill)
        ImageView downloadBillBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
