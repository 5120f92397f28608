/*
 * Supplies the My Bill pager with a fixed three pages and makes a new fragment whenever the pager
 * asks for a position. The FragmentPagerAdapter base keeps the fragments it creates in the given
 * FragmentManager, so getItem is only asked for pages that do not exist there yet.
 */
package com.talmera.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talmera.ui.fragment.UserBillFragment;
import com.talmera.ui.fragment.UserKnowTheBillFragment;
import com.talmera.ui.fragment.UserPaymentFragment;

/**
 * The My Bill pages in tab order: the bills, the payments and the sample bill.
 */
public class MyBillPageAdapter extends FragmentPagerAdapter {

    public MyBillPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls to the default case.
        switch (position) {
            case 0:
                return new UserBillFragment();
            case 1:
                return new UserPaymentFragment();
            default:
                return new UserKnowTheBillFragment();
        }
    }

    @Override
    public int getCount() {
        // The count fixes the valid positions at 0 to 2, so position 2 gets the sample-bill
        // fragment through the default case.
        return 3;
    }
}
