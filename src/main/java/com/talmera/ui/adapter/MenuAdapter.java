/*
 * Shows a list of Menu entries as RecyclerView rows, each with an icon and a name, and reports a
 * tap on a row to an optional listener as that row's position. The list is given once to the
 * constructor. The listener can be set or replaced at any time, since each click reads the field
 * only when it fires. ButterKnife fills each holder's row views from the adapter_menu layout.
 */
package com.talmera.ui.adapter;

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
import com.talmera.model.Menu;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    /**
     * Kept as given, with no copy made here; getItemCount treats null as an empty list.
     */
    private final List<Menu> menuList;
    private AddClickListener addClickListener;

    public MenuAdapter(List<Menu> menuList) {
        this.menuList = menuList;
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_menu, parent, false);
        return new MenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuAdapter.ViewHolder holder, final int position) {
        // The entry's icon is used as a drawable resource id and its name as the row text.
        holder.menuImage.setImageResource(menuList.get(position).icon);
        holder.menuNameView.setText(menuList.get(position).name);
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time, so a tap before setAddClickListener is called does
                // nothing.
                if (addClickListener != null)
                    addClickListener.clickMenuOption(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // For example, new MenuAdapter(null) reports 0 rows, so no bind ever reads the null list.
        return menuList != null ? menuList.size() : 0;
    }

    public interface AddClickListener {
        void clickMenuOption(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_layout)
        LinearLayout mainLayout;
        @BindView(R.id.image_menu)
        ImageView menuImage;
        @BindView(R.id.view_menu_name)
        TextView menuNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from this row's item view, so the fields are usable
            // once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
