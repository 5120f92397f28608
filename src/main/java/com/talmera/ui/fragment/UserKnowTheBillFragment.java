/*
 * Shows a fixed sample bill in a ZoomingImage, set once while the fragment's view is built.
 */
package com.talmera.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.ui.custom.ZoomingImage;

/**
 * Know The Bill: a sample bill the user can pinch to zoom.
 */
public class UserKnowTheBillFragment extends BaseFragment {
    @BindView(R.id.image_bill_copy)
    ZoomingImage imageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_know_the_bill, container, false);
        ButterKnife.bind(this, view);
        // Must come after bind, which is what fills imageView.
        imageView.setImageResource(R.drawable.sample_bill);
        return view;
    }
}
