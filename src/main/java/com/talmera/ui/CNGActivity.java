/*
 * The CNG menu: a grid of the CNG screens.
 */
package com.talmera.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.Menu;
import com.talmera.ui.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class CNGActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_menu)
    RecyclerView menuRecycler;

    /**
     * The three arrays are parallel: index i gives the label, the icon and the screen for menu
     * item i, so they must keep the same length and order, and the loop below runs over
     * names.length.
     */
    private final String[] names = {"Station Locator", "Kit Supplier", "Cylinder Testing", "Car Care"};
    private final int[] icons = {R.drawable.menu_station_locator, R.drawable.menu_kit_supplier,
            R.drawable.menu_cylinder_testing, R.drawable.menu_car_care};
    /**
     * clickMenuOption's position indexes this array directly, so position 0 opens
     * CNGPaymentLocatorActivity and position 3 opens CNGCarCareActivity.
     */
    private final Class<?>[] screens = {CNGPaymentLocatorActivity.class, CNGKitSupplierActivity.class,
            CNGCylinderTestingActivity.class, CNGCarCareActivity.class};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cng);
        // bind runs after setContentView so that the toolbar and the menu recycler it fills in
        // already exist in the window.
        ButterKnife.bind(this);

        toolbar.setTitle("CNG");
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<Menu> menuList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Menu menu = new Menu();
            menu.name = names[i];
            menu.icon = icons[i];
            menuList.add(menu);
        }
        MenuAdapter menuAdapter = new MenuAdapter(menuList);
        menuAdapter.setAddClickListener(new MenuAdapter.AddClickListener() {
            @Override
            public void clickMenuOption(int position) {
                startActivity(new Intent(CNGActivity.this, screens[position]));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        // Three columns, so the four items fill one full row plus one item on a second row.
        menuRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        menuRecycler.setAdapter(menuAdapter);
    }
}
