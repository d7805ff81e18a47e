/*
 * Collects a refund request for one order. The order number, price, channel name and refund
 * reasons arrive as intent extras, and the reasons fill a spinner keyed by their display text. The
 * submit button validates the name and phone fields before handing everything to
 * MineViewModel.submitRefund. When the view model's refund-success data fires, the screen posts an
 * "update_order_info" event, opens RefundSuccessActivity and closes itself; VipHistoryActivity
 * finishes on that same event.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivityRefundBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.mine.MineViewModel;
import com.dalderia.aiscanner.ui.mine.bean.PayHistoryInfo;

import event.MessageEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import listener.ClickListener;

import org.greenrobot.eventbus.EventBus;

import util.PhoneUtils;
import app.scan.ToastUtils;

public class RefundActivity extends BaseMVVMActivity<ActivityRefundBinding, MineViewModel> implements View.OnClickListener {
    public String orderNum;
    public double orderPrice;
    public List<PayHistoryInfo.ReasonListBean> reasonList;
    public String channelName;
    /**
     * Maps display text to its reason bean, inserted in reasonList order so spinner positions line
     * up with the list. Two reasons with the same text share one key, the later bean wins, and the
     * spinner shows that text once.
     */
    public Map<String, PayHistoryInfo.ReasonListBean> reasonMap = new LinkedHashMap<>();
    public ClickListener clickListener;
    public PayHistoryInfo.ReasonListBean selectedReason;

    @Override
    public void initView() {
        binding.titleBar.getCenterTextView().setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        orderNum = intent.getStringExtra("order_num");
        orderPrice = intent.getDoubleExtra("order_price", 0);
        reasonList = intent.getParcelableArrayListExtra("reason_list");
        // The caller must pass a non-empty reason_list, because this loop and reasonList.get(0)
        // below use it without a check.
        for (PayHistoryInfo.ReasonListBean bean : reasonList) {
            reasonMap.put(bean.getText(), bean);
        }

        channelName = intent.getStringExtra("channel_name");

        binding.reasonSpinner.setItems(reasonMap.keySet().toArray());
        binding.orderNumText.setText(orderNum);
        // Preselects the first reason, so submitting without touching the spinner sends the item
        // it shows first.
        selectedReason = reasonList.get(0);

        binding.channelText.setText(channelName);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        clickListener = new ClickListener(this);
        binding.customerServiceButton.setOnClickListener(clickListener);
        binding.submitButton.setOnClickListener(clickListener);
        binding.reasonSpinner.setOnItemSelectedListener(
                (MaterialSpinner.OnItemSelectedListener<String>) this::onReasonSelected);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.customerServiceButton) {
            viewModel.openCustomerService(RefundActivity.this);
        } else if (v == binding.submitButton) {
            // Read back from the text view filled in initData; this local shadows the field of the
            // same name.
            String orderNum = binding.orderNumText.getText().toString().trim();
            String userName = binding.nameEdit.getText().toString().trim();
            String phoneNumber = binding.phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.show("请输入您的称呼");
                return;
            }
            // The checks run in the order name, phone, reason, and the first failure shows its
            // toast and stops the submit.
            if (TextUtils.isEmpty(phoneNumber) || !PhoneUtils.isPhoneNumber(phoneNumber)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            if (selectedReason == null) {
                ToastUtils.show("请选择退款原因");
                return;
            }
            String remarks = binding.remarkEdit.getText().toString().trim();
            if (TextUtils.isEmpty(remarks)) {
                remarks = "";
            }
            // The reason goes out as its value field converted to a string, not as the text shown
            // in the spinner.
            viewModel.submitRefund(orderNum, userName, phoneNumber, String.valueOf(selectedReason.getValue()), remarks);
        }
    }

    private void onReasonSelected(MaterialSpinner view,
                                  int position,
                                  long id,
                                  String item) {
        // Maps the chosen text back to its bean. A text missing from reasonMap would set null,
        // which the submit check catches.
        selectedReason = reasonMap.get(item);
    }

    @Override
    public void observeData() {
        viewModel.getRefundSuccess().observe(this, this::onRefundSubmitted);
    }

    private void onRefundSubmitted(Void unused) {
        // Posted before finishing so that VipHistoryActivity, which subscribes to this message,
        // closes too instead of staying open with the order's old status.
        EventBus.getDefault().post(new MessageEvent("update_order_info"));
        startActivity(RefundSuccessActivity.class);
        finish();
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityRefundBinding inflateBinding() {
        return ActivityRefundBinding.inflate(getLayoutInflater());
    }
}
