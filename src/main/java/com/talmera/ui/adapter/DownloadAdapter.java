/*
 * Lists downloadable items by title and passes taps on a row's download icon to the caller through
 * the AddClickListener callback. The list and the listener are set separately. The list must be
 * set before binding, while the listener may be missing, in which case taps do nothing. The
 * adapter itself does no downloading.
 */
package com.talmera.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.DownloadModel;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    private List<DownloadModel> downloadList;
    /**
     * Optional receiver of download taps. It is read at click time, so setting it after the rows
     * are bound still takes effect.
     */
    private AddClickListener addClickListener;

    public void setDownloadList(List<DownloadModel> downloadList) {
        this.downloadList = downloadList;
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_download, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadAdapter.ViewHolder holder, final int position) {
        holder.nameView.setText(downloadList.get(position).getTitle());

        holder.btnDownloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is taken again from the list by the position captured at bind, so the
                // listener gets whatever element is at that index when the user taps.
                if (addClickListener != null) {
                    addClickListener.downloadFile(downloadList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return (downloadList != null) ? downloadList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_layout)
        LinearLayout mainLayout;

        @BindView(R.id.view_name)
        TextView nameView;

        @BindView(R.id.btn_download_file)
        ImageView btnDownloadFile;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen that performs the download. It receives the tapped row's
     * DownloadModel.
     */
    public interface AddClickListener {
        void downloadFile(DownloadModel downloadModel);

    }
}
