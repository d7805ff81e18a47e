/*
 * Fills one item_vip_history row from each order record.
 */
package com.dalderia.aiscanner.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.mine.bean.PayHistoryInfo;

import app.scan.NumberFormatUtil;

/**
 * The user's orders; refund_status offers a refund for a paid order (status 1).
 */
public class VipHistoryAdapter extends BaseQuickAdapter<PayHistoryInfo.DataBean, BaseViewHolder> {
    public VipHistoryAdapter() {
        super(R.layout.item_vip_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PayHistoryInfo.DataBean item) {
        holder.setText(R.id.order_name, item.getName());
        // The order number gets a fixed label prefix; a null number shows as the text null.
        holder.setText(R.id.order_no, "订单号：" + item.getOrderNo());
        // The amount is shown after a ¥ sign, formatted by NumberFormatUtil.formatTwoDecimals.
        holder.setText(R.id.order_amount, "¥" + NumberFormatUtil.formatTwoDecimals(item.getAmount()));
        // Status 1 shows "apply for refund" and 2 shows "refund in progress". Every other value, 0
        // included, shows "refunded".
        holder.setText(R.id.refund_status, item.getStatus() == 1 ? "申请退款" : item.getStatus() == 2 ? "退款中" : "已退款");
    }
}
