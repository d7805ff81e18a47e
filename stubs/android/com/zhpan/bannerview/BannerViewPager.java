/*
 * Stand-in for the BannerViewPager library (not served by any reachable registry): the members
 * the app calls, written from its callers. Pages of a BaseBannerAdapter over a ViewPager2, with
 * page clicks, data refresh, page callbacks and rounded corners.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    /**
     * The lifecycle is ignored here; the library observes it to pause and resume auto-play.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnPageClickListener((view, position) -> {
            if (pageClickListener != null) pageClickListener.onPageClick(view, position);
        });
        return this;
    }

    /**
     * No auto-play or endless looping is set up here, unlike the library, where both are on by
     * default.
     */
    public void create() {
        viewPager.setAdapter(adapter);
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public void refreshData(List<? extends T> list) {
        adapter.setData(list);
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
