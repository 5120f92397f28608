/*
 * Stand-in for a page indicator library (not served here): one dot a page, the current page's dot
 * in another colour.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * The attrs are only handed to View; unlike the real view, no custom count or colour
     * attributes are read, so count and selection come only from the setters.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    private float dotSize() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(dotSize());
        setMeasuredDimension(resolveSize(2 * dot * count, widthMeasureSpec), resolveSize(2 * dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dot = dotSize();
        float x = (getWidth() - 2 * dot * count) / 2 + dot;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.rgb(25, 118, 210) : Color.LTGRAY);
            canvas.drawCircle(x + 2 * dot * i, getHeight() / 2f, dot / 2, paint);
        }
    }
}
