/*
 * Builds signed requests for pay history and refunds and reports the results through two
 * single-delivery LiveData fields. Each request starts from baseParams, adds its own fields, then
 * signs the whole map. A reply with code 200 publishes its result, while any other code or a
 * transport failure becomes a toast. openCustomerService just forwards to the inherited
 * showCsDialog.
 */
package com.dalderia.aiscanner.ui.mine;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.event.SingleLiveData;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.mine.bean.PayHistoryInfo;

import java.util.HashMap;
import java.util.Map;

import app.scan.SignUtils;
import app.scan.ToastUtils;
import app.scan.UserState;
import mine.MineRepository;
import network.ApiRequests;
import network.ResponseCallback;

/**
 * The user's orders and refunds, on top of the main requests (customer service among them).
 */
public class MineViewModel extends MainViewModel {
    /**
     * Kept with its MineRepository type so the pay-history and refund calls are reachable here.
     */
    public final MineRepository repository;
    public SingleLiveData<PayHistoryInfo> payHistory;
    public SingleLiveData<Void> refundSuccess;

    public MineViewModel(@NonNull Application application, MineRepository model) {
        super(application, model);
        repository = model;
    }

    public SingleLiveData<PayHistoryInfo> getPayHistory() {
        // The result of ensureSingleLiveData is written back into the field, so the next call
        // passes that instance in.
        return payHistory = ensureSingleLiveData(payHistory);
    }

    public SingleLiveData<Void> getRefundSuccess() {
        return refundSuccess = ensureSingleLiveData(refundSuccess);
    }

    public void openCustomerService(Context context) {
        showCsDialog(context);
    }

    public void loadPayHistory() {
        Map<String, Object> parames = baseParams();
        // Signed last, after every other field, so the signature covers the whole map; the sign
        // entry is not part of its own input.
        parames.put("sign", SignUtils.sign(parames));
        repository.getPayHistory(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<PayHistoryInfo>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<PayHistoryInfo> response) {
                        // A reply with a code other than 200 still reaches onSuccess; only
                        // isSuccess decides whether the data is published.
                        if (response.isSuccess()) {
                            getPayHistory().setValue(response.data);
                        } else {
                            ToastUtils.show(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    public void submitRefund(String orderNo, String name, String phone, String reason, String remarks) {
        Map<String, Object> parames = baseParams();
        parames.put("orderNo", orderNo);
        parames.put("name", name);
        parames.put("phone", phone);
        parames.put("reason", reason);
        parames.put("remarks", remarks);
        // Must stay after all the refund fields: a field put after signing would be sent but not
        // covered by the signature.
        parames.put("sign", SignUtils.sign(parames));
        repository.submitRefund(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            // call() sets a null value, so observers learn only that the refund
                            // was accepted, not any reply data.
                            getRefundSuccess().call();
                        } else {
                            ToastUtils.show(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    private Map<String, Object> baseParams() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        // Read on each call, so every request carries the time it was built.
        parames.put("timestamp", System.currentTimeMillis());
        parames.put("deviceId", UserState.deviceId);
        return parames;
    }
}
