/*
 * Shows the bill screens as three tabs over a ViewPager whose pages come from MyBillPageAdapter.
 * Tab and pager are kept in step both ways: selecting a tab moves the pager, and swiping the pager
 * selects the matching tab. Activity results are passed on to any UserPaymentFragment so that a
 * payment started there can handle its own result.
 */
package com.talmera.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.ui.adapter.MyBillPageAdapter;
import com.talmera.ui.fragment.UserPaymentFragment;

import java.util.List;

public class MyBillActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout billTabLayout;
    @BindView(R.id.bill_view_pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MyBillPageAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        ButterKnife.bind(this);
        toolbar.setTitle("My Bill");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TabLayout.Tab billsTab = billTabLayout.newTab();
        TabLayout.Tab paymentsTab = billTabLayout.newTab();
        TabLayout.Tab knowTheBillTab = billTabLayout.newTab();
        billsTab.setText("My Bills");
        paymentsTab.setText("My Payments");
        knowTheBillTab.setText("Know The Bills");
        // Tabs are added in the order of the pager pages, since tab position is used directly as
        // the page index.
        billTabLayout.addTab(billsTab);
        billTabLayout.addTab(paymentsTab);
        billTabLayout.addTab(knowTheBillTab);

        // Added before the adapter is set; the listener only reads viewPager when a tab is
        // selected later.
        billTabLayout.addOnTabSelectedListener(onTabSelectedListener);
        pagerAdapter = new MyBillPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Together with the tab listener this makes the link two-way. Tab to page goes through
        // setCurrentItem; page to tab goes through this listener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(billTabLayout));

    }

    /**
     * Created when the activity is constructed, before onCreate; it reaches viewPager only when
     * called, by which time binding has filled it in.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for a request started through the activity arrives here rather than in the
        // fragment, so it is forwarded by hand to each UserPaymentFragment currently in the
        // manager.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof UserPaymentFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }
}
