/*
 * Stand-in for the indicator library of BannerViewPager (not served by any reachable registry):
 * one dot per page of a ViewPager2, the current one filled.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws one circle per item, radius half the view height, centres three radii apart about the
 * middle; onPageScrolled does nothing; onPageSelected and notifyDataChanged move the filled dot.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    private int current;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 pager) {
        viewPager = pager;
        notifyDataChanged();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    public void notifyDataChanged() {
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        invalidate();
    }

    public int getPageSize() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
    }

    public int getCurrentPosition() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageSize();
        float r = getHeight() / 2f;
        float start = getWidth() / 2f - (count - 1) * 1.5f * r;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#3261EE") : Color.parseColor("#C5CEE0"));
            canvas.drawCircle(start + i * 3 * r, r, r, paint);
        }
    }
}
