/*
 * Supplies a PagerAdapter-driven pager with one page per drawable resource id in the given list.
 * Each page is inflated from adapter_sliding_images, and its ImageView is set to that id.
 * instantiateItem adds a page to the container and destroyItem removes it. The inflated page
 * itself is the returned key, so isViewFromObject is a plain equality check. No state is saved or
 * restored.
 */
package com.talmera.ui.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talmera.R;

import java.util.ArrayList;

public class SlidingImageAdapter extends PagerAdapter {


    /**
     * Drawable resource ids, one per page; getCount reads its size, so it must not be null.
     */
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;


    public SlidingImageAdapter(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.adapter_sliding_images, view, false);

        ImageView imageView = imageLayout
                .findViewById(R.id.image);
        imageView.setImageResource(IMAGES.get(position));
        // Added at index 0 and also returned as the key, so destroyItem can cast the key back to a
        // View and remove it.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the page view that instantiateItem returned for that position.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
