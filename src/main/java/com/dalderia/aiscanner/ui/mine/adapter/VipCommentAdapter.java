/*
 * Fills item_vip_comment rows from a list of plain strings.
 */
package com.dalderia.aiscanner.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;

/**
 * Users' answers on the payment page, one line each.
 */
public class VipCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VipCommentAdapter() {
        super(R.layout.item_vip_comment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String answer) {
        // Only comment_text is set, and each item string is shown as is, without formatting.
        holder.setText(R.id.comment_text, answer);
    }
}
