/*
 * Feeds the home screen carousel. For every page, the banner library inflates one item layout, and
 * bindData loads that page's BannerBean image address into it.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.scan.ImageLoader;

/**
 *  功能：扫一扫首页轮播图适配器
 */
public class HomeBannerAdapter extends BaseBannerAdapter<BannerBean> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_banner_item_layout;
    }

    @Override
    public void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        // Only the image is shown, and position and pageSize are ignored, so each page depends on
        // its bean alone.
        ImageLoader.load(holder.findViewById(R.id.banner_item_im), data.getImg());
    }
}
