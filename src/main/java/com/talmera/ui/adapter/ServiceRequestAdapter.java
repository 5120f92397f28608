/*
 * Displays service requests as RecyclerView rows, copying nine fields of each
 * ServiceRequestListModel straight into the row's text views, with no formatting or click
 * handling. The list is supplied through setModelList and read on every bind, so the caller sets
 * it and then notifies the adapter. Until a list is set, the adapter has zero rows.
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
import com.talmera.model.ServiceRequestListModel;

import java.util.List;

public class ServiceRequestAdapter extends RecyclerView.Adapter<ServiceRequestAdapter.ViewHolder> {
    /**
     * Held as given; null means no rows.
     */
    private List<ServiceRequestListModel> modelList;

    public void setModelList(List<ServiceRequestListModel> modelList) {
        this.modelList = modelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_request_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every row view is overwritten on each bind, so a recycled holder keeps no text from the
        // request it showed before.
        final ServiceRequestListModel model = modelList.get(position);
        holder.serialNoView.setText(model.getServiceRequestNo());
        holder.dateView.setText(model.getServiceRequestDate());
        holder.typeView.setText(model.getSrType());
        holder.departmentView.setText(model.getDepartmentName());
        holder.cityView.setText(model.getCity());
        holder.mobileView.setText(model.getMobile());
        holder.statusView.setText(model.getStatus());
        holder.resolutionView.setText(model.getCurrentResolution());
        holder.timeView.setText(model.getResolutionTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so onBindViewHolder is never asked for a row before setModelList
        // has run.
        return modelList == null ? 0 : modelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_serial_no)
        TextView serialNoView;

        @BindView(R.id.view_date)
        TextView dateView;

        @BindView(R.id.view_type)
        TextView typeView;

        @BindView(R.id.view_department)
        TextView departmentView;

        @BindView(R.id.view_city)
        TextView cityView;

        @BindView(R.id.view_mobile)
        TextView mobileView;

        @BindView(R.id.view_status)
        TextView statusView;

        @BindView(R.id.view_resolution)
        TextView resolutionView;

        @BindView(R.id.view_time)
        TextView timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Populates the nine @BindView fields from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
