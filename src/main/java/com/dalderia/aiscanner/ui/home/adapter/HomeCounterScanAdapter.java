/*
 * Renders a list of counting tools from HotScanBean items. Each row gets a background chosen by
 * the item's type, a remote icon and a name. The whole row container is registered as a
 * child-click target, so taps on it are reported through the adapter's child click listener.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;

import app.scan.ImageLoader;

/**
 *  功能：扫一扫首页计算器列表适配器
 */
public class HomeCounterScanAdapter extends BaseQuickAdapter<HotScanBean, BaseViewHolder> {
    public static int getLayoutResId(){
        return R.layout.item_home_counter;
    }
    public HomeCounterScanAdapter() {
        super(getLayoutResId());
        addChildClickViewIds(R.id.container);
    }

    /**
     * Compares type with four IdentifyType keys in turn and returns the drawable of the first
     * match. For example, a type equal to RebarCount.getKey() yields bg_home_rebar, while any
     * value matching none of the four falls back to bg_home_pill.
     */
    public final int getBackgroundResource(int type) {
        if (type == IdentifyType.SteelPipeCount.getKey()){
            return R.drawable.bg_home_steel_pipe;
        }

        if (type == IdentifyType.RebarCount.getKey()){
            return R.drawable.bg_home_rebar;
        }

        if (type == IdentifyType.LogCount.getKey()){
            return R.drawable.bg_home_log;
        }

        if (type == IdentifyType.SquareLogCount.getKey()){
            return R.drawable.bg_home_square_wood;
        }
        return R.drawable.bg_home_pill;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HotScanBean hotScanBean) {
        baseViewHolder.setBackgroundResource(R.id.container, getBackgroundResource(hotScanBean.getType()));
        ImageLoader.load( baseViewHolder.getView(R.id.item_icon), hotScanBean.getImg());
        baseViewHolder.setText(R.id.item_name,hotScanBean.getName());
    }
}
