/*
 * Binds landmark carousel pages using one layout for every page. Each BannerBean's image address
 * is loaded into the page image, and its title is set as the caption.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.scan.ImageLoader;

/**
 *  功能：扫描结果地标轮播适配器
 */
public class LandMarkBannerAdapter extends BaseBannerAdapter<BannerBean> {
    @Override
    public void bindData(BaseViewHolder<BannerBean> holder,
                       BannerBean data,
                       int position,
                       int pageSize) {
        ImageLoader.load(holder.findViewById(R.id.banner_item_im), data.getImg());
        // Unlike the payment banner, the caption view stays visible even when the title is empty.
        holder.setText(R.id.banner_item_name,data.getTitle());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.land_mark_banner_item;
    }
}
