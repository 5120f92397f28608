/*
 * Lists cylinder testing entries, each row showing six text fields from a CylinderTestingModel and
 * a location button. Two lists are set separately: the entries, which decide the row count, and
 * the locations, which are read only when the button is tapped. A tap at position p takes
 * locationList element p and starts MapsActivity with it as an intent extra, using the context
 * given to the constructor.
 */
package com.talmera.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.model.CylinderTestingModel;
import com.talmera.model.LocationModel;
import com.talmera.ui.MapsActivity;

import java.util.ArrayList;
import java.util.List;

public class CNGCylinderTestingAdapter extends RecyclerView.Adapter<CNGCylinderTestingAdapter.ViewHolder> {

    private List<CylinderTestingModel> cylinderTestingList;
    /**
     * Must run parallel to cylinderTestingList: element p is the location of row p.
     */
    private List<LocationModel> locationList;
    private final Context context;

    public CNGCylinderTestingAdapter(Context context) {
        this.context = context;
    }

    public void setCylinderTestingList(List<CylinderTestingModel> cylinderTestingList) {
        this.cylinderTestingList = cylinderTestingList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cng_cylinder_testing_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CylinderTestingModel cylinderModel = cylinderTestingList.get(position);
        holder.viewHeader.setText(cylinderModel.getId());
        holder.viewAddress.setText(cylinderModel.getNameAndAddress());
        holder.viewSideAddress.setText(cylinderModel.getSideAndAddress());
        holder.viewApprovalNo.setText(cylinderModel.getApprovalNo());
        holder.viewDateOfIssue.setText(cylinderModel.getDateOfIssue());
        holder.viewGas.setText(cylinderModel.getGas());


        holder.locationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ArrayList<LocationModel> data = new ArrayList<>();
                // The location is read at tap time by row position. If locationList is null or
                // shorter than the entry list, this call throws.
                data.add(locationList.get(position));

                Intent intent = new Intent(context, MapsActivity.class);
                // The single location is wrapped in an ArrayList, which is Serializable, so
                // MapsActivity receives a list of one element under Constant.LOCATION_INFO.
                intent.putExtra(Constant.LOCATION_INFO, data);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes only from cylinderTestingList, and it is zero until that list is
        // set.
        return (cylinderTestingList != null) ? cylinderTestingList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_header)
        TextView viewHeader;

        @BindView(R.id.view_name_and_address)
        TextView viewAddress;

        @BindView(R.id.view_side_address)
        TextView viewSideAddress;

        @BindView(R.id.view_approval)
        TextView viewApprovalNo;

        @BindView(R.id.view_date_of_issue)
        TextView viewDateOfIssue;

        @BindView(R.id.view_gas)
        TextView viewGas;

        @BindView(R.id.btn_location)
        ImageView locationBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setLocationList(List<LocationModel> locationList) {
        this.locationList = locationList;
    }
}
