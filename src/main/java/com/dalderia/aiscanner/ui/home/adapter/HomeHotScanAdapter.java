/*
 * Lists hot scan entries from HotScanBean items, showing each one's remote image, name and
 * description. Unlike the counter and top adapters, it sets no per-type background.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;

import app.scan.ImageLoader;

/**
 *  功能：扫一扫首页扫描分类热门扫一扫适配器
 */
public class HomeHotScanAdapter extends BaseQuickAdapter<HotScanBean, BaseViewHolder> {
    public static int getLayoutResId(){
        return R.layout.item_home_hot_scan;
    }
    public HomeHotScanAdapter() {
        super(getLayoutResId());
        // Registering the row container for child clicks lets the hosting screen react to a tap
        // anywhere on the row via the child click listener.
        addChildClickViewIds(R.id.container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HotScanBean hotScanBean) {
        ImageLoader.load( baseViewHolder.getView(R.id.hot_scan_im), hotScanBean.getImg());
        baseViewHolder.setText(R.id.hot_scan_name,hotScanBean.getName());
        baseViewHolder.setText(R.id.hot_scan_info,hotScanBean.getDes());
    }
}
