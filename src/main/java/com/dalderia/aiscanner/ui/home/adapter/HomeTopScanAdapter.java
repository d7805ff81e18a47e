/*
 * Renders the top row of scan tools from HotScanBean items, each with a per-type background
 * drawable, a local icon from imgId, a name and an explanation line. The four lookup methods share
 * one pattern. Each compares the item's type with the keys of IdentifyType Generic,
 * PhotographArea, PhotographHeight and Area in that order, and any other type falls back to the
 * Generic result.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;

/**
 *  功能：扫描使用顶部图标列表适配器
 */
public class HomeTopScanAdapter extends BaseQuickAdapter<HotScanBean, BaseViewHolder> {
    public static int getLayoutResId(){
        return R.layout.item_home_top;
    }
    public HomeTopScanAdapter() {
        super(getLayoutResId());
        addChildClickViewIds(R.id.container);
    }

    /**
     * Example: a type equal to IdentifyType.Area.getKey() yields bg_home_mj2. A type matching none
     * of the four yields bg_home_ty, the same drawable as Generic.
     */
    public final int getBackgroundResource(int type) {
        if (type == IdentifyType.Generic.getKey()){
            return R.drawable.bg_home_ty;
        }

        if (type == IdentifyType.PhotographArea.getKey()){
            return R.drawable.bg_home_mj;
        }

        if (type == IdentifyType.PhotographHeight.getKey()){
            return R.drawable.bg_home_cg;
        }

        if (type == IdentifyType.Area.getKey()){
            return R.drawable.bg_home_mj2;
        }
        return R.drawable.bg_home_ty;
    }

    /**
     * Returns an ARGB color int that Color.parseColor builds from a fixed hex literal for each
     * type, parsed anew on every call. Unmatched types get the Generic value.
     */
    public final int getTintColor(int type) {
        if (type == IdentifyType.Generic.getKey()){
          return Color.parseColor("#EAEFFF");
        }

        if (type == IdentifyType.PhotographArea.getKey()){
            return Color.parseColor("#FFF5E1");
        }

        if (type == IdentifyType.PhotographHeight.getKey()){
            return Color.parseColor("#F6EEFF");
        }

        if (type == IdentifyType.Area.getKey()){
            return Color.parseColor("#DFF2FF");
        }
        return Color.parseColor("#EAEFFF");
    }

    /**
     * Uses the same type order and fallback as getTintColor but a separate set of literals. A type
     * added to one lookup must be added to all four to keep them consistent.
     */
    public final int getBorderColor(int type) {
        if (type == IdentifyType.Generic.getKey()){
            return Color.parseColor("#E4ECFF");
        }

        if (type == IdentifyType.PhotographArea.getKey()){
            return Color.parseColor("#EEEBFE");
        }

        if (type == IdentifyType.PhotographHeight.getKey()){
            return Color.parseColor("#FEF5E6");
        }

        if (type == IdentifyType.Area.getKey()){
            return Color.parseColor("#E8F8EE");
        }
        return Color.parseColor("#E4ECFF");
    }

    /**
     * Also follows the four-case order, with the Generic value as fallback.
     */
    public final int getAccentColor(int type) {
        if (type == IdentifyType.Generic.getKey()){
            return Color.parseColor("#3261EE");
        }

        if (type == IdentifyType.PhotographArea.getKey()){
            return Color.parseColor("#ED9936");
        }

        if (type == IdentifyType.PhotographHeight.getKey()){
            return Color.parseColor("#6E61BE");
        }

        if (type == IdentifyType.Area.getKey()){
            return Color.parseColor("#0094FE");
        }
        return Color.parseColor("#3261EE");
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HotScanBean hotScanBean) {
        baseViewHolder.setBackgroundResource(R.id.container,getBackgroundResource(hotScanBean.getType()));
        baseViewHolder.setImageResource(R.id.item_icon,hotScanBean.getImgId());
        baseViewHolder.setText(R.id.item_name,hotScanBean.getName());
        baseViewHolder.setText(R.id.item_explain,hotScanBean.getDes());
    }
}
