/*
 * Lists recognition tools from HotScanBean items and shows only icon and name. The icon comes from
 * the local drawable id in imgId rather than the img address, so items must carry imgId before
 * binding.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;

/**
 *  功能：扫一扫首页识别工具最热门扫一扫适配器
 */
public class HomeSmartScanAdapter extends BaseQuickAdapter<HotScanBean, BaseViewHolder> {
    public static int getLayoutResId(){
        return R.layout.item_home_smart_scan;
    }
    public HomeSmartScanAdapter() {
        super(getLayoutResId());
        addChildClickViewIds(R.id.container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HotScanBean hotScanBean) {
        // An imgId that was never set is 0, which leaves the icon empty rather than failing.
        baseViewHolder.setImageResource(R.id.item_icon,hotScanBean.getImgId());
        baseViewHolder.setText(R.id.item_name,hotScanBean.getName());
    }
}
