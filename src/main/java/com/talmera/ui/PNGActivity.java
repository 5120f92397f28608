/*
 * The PNG menu: a grid of the PNG screens. Screens that act on the signed-in customer open the
 * sign-in screen instead while no customer is stored.
 */
package com.talmera.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.model.Menu;
import com.talmera.ui.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class PNGActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_menu)
    RecyclerView menuRecycler;

    private final String[] names = {"My Bill", "Meter Reading", "Scan Meter", "Payment Locator", "Bill Queries",
            "Policy & Procedure", "PNG FAQ", "Downloads", "Rate Card", "If You Smell Gas", "Change Password"};
    private final int[] icons = {R.drawable.menu_my_bill, R.drawable.menu_meter_reading, R.drawable.menu_scan_meter,
            R.drawable.menu_payment_locator, R.drawable.menu_bill_queries, R.drawable.menu_policy, R.drawable.menu_png_faq,
            R.drawable.menu_downloads, R.drawable.menu_rate_card, R.drawable.menu_smell_gas, R.drawable.menu_change_password};
    private final Class<?>[] screens = {MyBillActivity.class, MeterReadingActivity.class, CameraActivity.class,
            PaymentLocatorActivity.class, BillingQueryActivity.class, PolicyActivity.class, PngFaqActivity.class,
            DownloadActivity.class, RateCardActivity.class, IfYouSmallActivity.class, ChangePasswordActivity.class};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_png);
        ButterKnife.bind(this);

        toolbar.setTitle("PNG");
        setSupportActionBar(toolbar);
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
                Class<?> screen = screens[position];
                boolean forCustomer = screen == MyBillActivity.class || screen == MeterReadingActivity.class
                        || screen == ChangePasswordActivity.class;
                if (forCustomer && TextUtils.isEmpty(Root.getInstance().getDefaultAppSharedPreferences().getString(Constant.CUSTOMER_ID, null))) {
                    screen = SignInActivity.class;
                }
                startActivity(new Intent(PNGActivity.this, screen));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        menuRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        menuRecycler.setAdapter(menuAdapter);
    }
}
