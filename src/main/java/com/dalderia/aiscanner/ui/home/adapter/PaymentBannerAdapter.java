/*
 * Binds payment screen carousel pages from BannerBean items. Each page loads its image address and
 * shows the bean's title as a caption only when there is one.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.scan.ImageLoader;

/**
 *  功能：支付轮播
 */
public class PaymentBannerAdapter extends BaseBannerAdapter<BannerBean> {
    @Override
    public void bindData(BaseViewHolder<BannerBean> holder,
                       BannerBean data,
                       int position,
                       int pageSize) {
        ImageLoader.load(holder.findViewById(R.id.banner_item_im), data.getImg());
        holder.setText(R.id.banner_item_name,data.getTitle());
        // TextUtils.isEmpty is true for both null and zero-length titles. Either case hides the
        // caption with GONE, which also removes the space it would take in the layout.
        holder.setVisibility(R.id.banner_item_name, TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_payment_banner;
    }
}
