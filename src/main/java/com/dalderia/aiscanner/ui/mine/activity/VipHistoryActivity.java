/*
 * Lists the user's purchase history and opens a refund form for an eligible order. initData asks
 * MineViewModel to load the history, and observeData feeds the result to showHistory, which stores
 * it, switches between list and empty states and fills the adapter. Tapping an item's
 * refund_status view passes that order, plus the stored channel text and reason list, to
 * RefundActivity. The screen stays registered on EventBus from initView to onDestroy and closes on
 * the "update_order_info" message that RefundActivity posts.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivityVipHistoryBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.mine.MineViewModel;
import com.dalderia.aiscanner.ui.mine.adapter.VipHistoryAdapter;
import com.dalderia.aiscanner.ui.mine.bean.PayHistoryInfo;

import event.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipHistoryActivity extends BaseMVVMActivity<ActivityVipHistoryBinding, MineViewModel> {

    public VipHistoryAdapter adapter;
    /**
     * Holds the last loaded history; the refund intent takes its channel text and reason list from
     * here, not from the item.
     */
    public PayHistoryInfo history;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Puts the list in its initial state until the first history result arrives.
        showInitView(binding.historyList);
        binding.titleBar.getCenterTextView().setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipHistoryAdapter();
        binding.historyList.setAdapter(adapter);
    }

    @Override
    public void observeData() {
        viewModel.getPayHistory().observe(this, this::showHistory);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Child clicks are delivered only for ids registered here.
        adapter.addChildClickViewIds(R.id.refund_status);
        adapter.setOnItemChildClickListener(this::onRefundItemClick);
    }

    private void onRefundItemClick(BaseQuickAdapter adapter, View view, int position) {
        PayHistoryInfo.DataBean item = (PayHistoryInfo.DataBean) adapter.getData().get(position);
        if (view.getId() == R.id.refund_status) {
            // Only status 1 opens the refund form, and a tap made before any history has loaded is
            // ignored.
            if (item != null && item.getStatus() == 1) {
                if (history == null) {
                    return;
                }
                Intent intent = new Intent(this, RefundActivity.class);
                intent.putExtra("order_num", item.getOrderNo());
                intent.putExtra("order_price", item.getAmount());
                intent.putExtra("channel_name", history.getChannelText());
                intent.putParcelableArrayListExtra("reason_list",
                        (ArrayList<? extends Parcelable>) history.getReasonList());
                startActivity(intent);
            }
        }
    }

    @Override
    public void initData() {
        viewModel.loadPayHistory();
    }

    private void showHistory(PayHistoryInfo info) {
        history = info;
        // A null or empty data list shows the empty view with its own text and image.
        if (info.getData() != null && info.getData().size() > 0) {
            showSuccessView(binding.historyList);
        } else {
            showEmptyView(binding.historyList, "暂无购买记录", R.drawable.icon_buy_history_empty);
        }
        adapter.setList(info.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(MessageEvent event) {
        switch (event.getMessage()) {
            // Any other message is ignored.
            case "update_order_info":
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityVipHistoryBinding inflateBinding() {
        return ActivityVipHistoryBinding.inflate(getLayoutInflater());
    }
}
