/*
 * Forwards each BannerViewPager page click to the wrapped callback unchanged; a null callback
 * throws on the first click.
 */
package listener;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

public class BannerPageListener implements BannerViewPager.OnPageClickListener {
    private final BannerViewPager.OnPageClickListener callback;

    public BannerPageListener(BannerViewPager.OnPageClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        callback.onPageClick(clickedView, position);
    }
}
