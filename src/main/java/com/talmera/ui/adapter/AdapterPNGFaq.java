/*
 * Shows FAQ entries as an accordion in which only the row at position openId shows its answer
 * text. setFaqList must be called before binding, because getItemCount returns the list size and
 * onBindViewHolder reads from the list. Tapping a row changes openId and redraws the whole list.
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
import com.talmera.model.FAQModel;

import java.util.List;

public class AdapterPNGFaq extends RecyclerView.Adapter<AdapterPNGFaq.ViewHolder> {

    private List<FAQModel> faqList;
    /**
     * Position of the expanded row. -1 matches none, so every answer starts hidden.
     */
    private int openId = -1;

    public void setOpenId(int openId) {
        this.openId = openId;
    }

    public void setFaqList(List<FAQModel> faqList) {
        this.faqList = faqList;
    }


    @NonNull
    @Override
    public AdapterPNGFaq.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_png_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterPNGFaq.ViewHolder holder, final int position) {
        final FAQModel faqModel = faqList.get(position);
        holder.faqHeaderView.setText(faqModel.getHeader());
        holder.faqItemView.setText(faqModel.getItem());
        // The answer is hidden on every bind first because holders are recycled. It is then shown
        // only for the open row.
        holder.faqItemView.setVisibility(View.GONE);

        if (openId == position) {
            holder.faqItemView.setVisibility(View.VISIBLE);
        }

        // The whole row handles the tap. Tapping the open row sets openId to -1, tapping another
        // row opens that row, and notifyDataSetChanged rebinds both affected rows.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (openId == position) {
                    setOpenId(-1);
                } else {
                    setOpenId(position);
                }

                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Gives zero rows until a list is set.
        return (faqList != null) ? faqList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_main)
        LinearLayout mainLayout;

        @BindView(R.id.view_faq_header)
        TextView faqHeaderView;


        @BindView(R.id.view_faq_item)
        TextView faqItemView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
