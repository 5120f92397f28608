/*
 * Keeps one Matrix that both fits the image and zooms it. Each size change fits the drawable
 * centred in the view and resets the zoom to 1. Pinch gestures then post-scale the same matrix
 * about the fingers' focus point. Every touch goes to the scale detector, so the view consumes all
 * touches.
 */
package com.talmera.ui.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image fitted to the view that the user can pinch to zoom, from its fitted size up to four
 * times it.
 */
public class ZoomingImage extends ImageView {

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The total scale relative to the fitted image, held between 1 and 4 by onScale.
     */
    private float zoom = 1f;

    public ZoomingImage(Context context) {
        this(context, null);
    }

    public ZoomingImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to control how the drawable is drawn.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The gesture factor is clamped so that the total zoom stays between 1 and 4. At
                // zoom 3.5 with a gesture factor of 1.5, min(4, 5.25) gives 4, and 4 / 3.5 gives a
                // step of about 1.143. At zoom 1 with a factor of 0.5, the step is 1, so nothing
                // changes.
                float factor = Math.max(1f, Math.min(4f, zoom * detector.getScaleFactor())) / zoom;
                zoom *= factor;
                // postScale about the focus point keeps the spot under the fingers in place while
                // scaling.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no drawable the matrix is left as it is, so an image set after layout is not fitted
        // until the next size change.
        if (getDrawable() != null) {
            // CENTER fits the whole image inside the view and centres it. A 200x100 image in a
            // 400x400 view is scaled by 2 to 400x200 and placed 100 pixels down.
            zoomMatrix.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            zoom = 1f;
            setImageMatrix(zoomMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Always returns true so that the view keeps getting every event of a gesture; no click
        // handling happens here.
        return true;
    }
}
