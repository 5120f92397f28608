/*
 * Shows billing query groups as an accordion in which at most one row is expanded, the row whose
 * position equals openId. Callers set the context and the list before the RecyclerView binds,
 * because onBindViewHolder uses both with no null check. Each bind first resets the row to
 * collapsed, then expands it if it is the open row, and rebuilds the nested question and answer
 * views from the model. Tapping a header changes openId and redraws every row through
 * notifyDataSetChanged, so opening one row closes the one that was open before.
 */
package com.talmera.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.BillingQueryModel;
import com.talmera.ui.BillingQueryActivity;

import java.util.List;

public class AdapterBillQueries extends RecyclerView.Adapter<AdapterBillQueries.ViewHolder> {

    private Context context;
    private List<BillingQueryModel> billingQueryList;
    /**
     * Adapter position of the expanded row. -1 matches no position, so every row starts collapsed.
     */
    private int openId = -1;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOpenId(int openId) {
        this.openId = openId;
    }

    public void setBillingQueryList(List<BillingQueryModel> billingQueryList) {
        this.billingQueryList = billingQueryList;
    }

    @NonNull
    @Override
    public AdapterBillQueries.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bill_queries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterBillQueries.ViewHolder holder, final int position) {
        final BillingQueryModel billingQueryModel = billingQueryList.get(position);
        holder.headerView.setText(billingQueryModel.getHeader());
        // The collapsed state (plus icon, text and sub layout hidden) is set on every bind because
        // recycled holders may still show the expanded state of another row.
        holder.headerView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.plus),
                null);
        holder.queryItemView.setText(billingQueryModel.getText());
        holder.queryItemView.setVisibility(View.GONE);
        holder.subLayout.setVisibility(View.GONE);


        if (openId == position) {
            // Even in the open row, the plain text line stays hidden when the model's text is null
            // or empty, since TextUtils.isEmpty treats both the same way.
            holder.queryItemView.setVisibility((TextUtils.isEmpty(billingQueryModel.getText()))
                    ? View.GONE : View.VISIBLE);
            holder.subLayout.setVisibility(View.VISIBLE);

            holder.headerView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.drawable.minus),
                    null);
        }


        // The click compares the position captured at bind time with openId. Tapping the open row
        // sets -1 and collapses it. Tapping row 2 while row 0 is open sets openId to 2.
        holder.headerView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (openId == position) {
                    setOpenId(-1);
                } else {
                    setOpenId(position);
                }
                // A full refresh is needed because two rows change, the one closing and the one
                // opening, and both must rebind to read the new openId.
                notifyDataSetChanged();
            }
        });
        // Nested views are cleared on every bind so that a recycled holder does not keep the
        // previous row's questions. If the model's list is null, the sub layout stays empty.
        holder.subLayout.removeAllViewsInLayout();
        if (billingQueryModel.getBillingQueryList() != null) {
            holder.subLayout.removeAllViewsInLayout();
            for (final BillingQueryModel.BillingQuery billingQuery : billingQueryModel.getBillingQueryList()) {

                // Each BillingQuery adds two children in order, a question then its answer, so 3
                // queries give 6 child views.
                final TextView subHeaderView = new TextView(context);
                subHeaderView.setText(billingQuery.getQuestion());
                subHeaderView.setPadding(5, 20, 0, 20);
                subHeaderView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.down_arrow),
                        null);


                final TextView subAnswerView = new TextView(context);
                subAnswerView.setText(billingQuery.getAnswer());
                subAnswerView.setTextColor(context.getResources().getColor(R.color.color_gray));
                subAnswerView.setPadding(0, 0, 0, 0);
                // Answers start hidden, and only the question's click handler below can show them.
                subAnswerView.setVisibility(View.GONE);

                // Only when the context is a BillingQueryActivity do questions get orange text, an
                // arrow and a tap handler. In any other context the arrow is removed and the
                // answer stays hidden.
                if (context instanceof BillingQueryActivity) {
                    subHeaderView.setTextColor(context.getResources().getColor(R.color.colorOrange));
                    subHeaderView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each question toggles its own answer independently of openId and
                            // swaps the arrow between down and up to match. This state is lost on
                            // the next bind because the views are created again.
                            if (subAnswerView.getVisibility() == View.GONE) {
                                subAnswerView.setVisibility(View.VISIBLE);
                                subHeaderView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                        context.getResources().getDrawable(R.drawable.up_arrow),
                                        null);
                            } else {
                                subAnswerView.setVisibility(View.GONE);
                                subHeaderView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                        context.getResources().getDrawable(R.drawable.down_arrow),
                                        null);
                            }
                        }
                    });
                } else {
                    subHeaderView.setTextColor(context.getResources().getColor(R.color.color_gray));
                    subHeaderView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                            null);
                }

                holder.subLayout.addView(subHeaderView);
                holder.subLayout.addView(subAnswerView);


            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that has not been set gives zero rows, so no bind runs before
        // setBillingQueryList.
        return (billingQueryList != null) ? billingQueryList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_main)
        LinearLayout mainLayout;

        @BindView(R.id.view_sub_layout)
        LinearLayout subLayout;


        @BindView(R.id.view_queries_header)
        TextView headerView;


        @BindView(R.id.view_queries_item)
        TextView queryItemView;


        public ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the inflated row, so the layout must contain
            // every listed id with a matching view class.
            ButterKnife.bind(this, view);
        }
    }
}
