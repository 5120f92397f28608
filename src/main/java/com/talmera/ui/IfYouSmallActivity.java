/*
 * What to do on smelling gas: pages of safety steps in a pager, with the page indicator following
 * the page shown.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rd.PageIndicatorView;
import com.talmera.R;
import com.talmera.ui.adapter.SlidingImageAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class IfYouSmallActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pager_smell)
    ViewPager viewPager;
    @BindView(R.id.page_indicator_view)
    PageIndicatorView pageIndicatorView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_if_you_smell);
        ButterKnife.bind(this);
        toolbar.setTitle("If You Smell Gas");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Four step images, one page each, in the order they are listed.
        ArrayList<Integer> images = new ArrayList<>(Arrays.asList(R.drawable.smell_step_1, R.drawable.smell_step_2,
                R.drawable.smell_step_3, R.drawable.smell_step_4));
        viewPager.setAdapter(new SlidingImageAdapter(this, images));
        // The dot count comes from the same list as the pager's pages, so adding an image adds a
        // dot as well.
        pageIndicatorView.setCount(images.size());
        // The pager starts on page 0 and the listener only fires on a change, so the first dot is
        // selected by hand.
        pageIndicatorView.setSelection(0);
        // Only onPageSelected is overridden, so the indicator jumps to the new page rather than
        // tracking the scroll.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageIndicatorView.setSelection(position);
            }
        });
    }
}
