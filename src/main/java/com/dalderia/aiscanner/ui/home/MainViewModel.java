/*
 * Fetches the home and membership data the screens show through MainRepository and hands each
 * result to a SingleLiveData holder that activities observe. Every request builds a fresh map with
 * the same channel, version, millisecond timestamp and device id, adds any fields of its own,
 * signs the map last and sends it through ApiRequests.createBody. The reply arrives in a
 * ResponseCallback that writes the matching holder, and most failures write null, so observers get
 * a value on either outcome. UserState is static state shared across calls: the device id, the
 * customer service list and the user's VIP data are read from it and written back to it.
 */
package com.dalderia.aiscanner.ui.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;
import com.dalderia.aiscanner.bean.AppCsBean;
import com.dalderia.aiscanner.bean.BannerBean;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.event.SingleLiveData;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.home.bean.HomeScanBean;
import com.dalderia.aiscanner.ui.mine.bean.AliPayInfoBean;
import com.dalderia.aiscanner.ui.mine.bean.UserAnswerBean;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import network.ApiRequests;
import network.ResponseCallback;

import core.AppLog;
import core.KeyValueStore;
import core.DeviceIdProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.scan.UserState;
import app.scan.SignUtils;
import app.scan.ToastUtils;

import repository.MainRepository;

public class MainViewModel extends BaseViewModel<MainRepository> {
    public SingleLiveData<List<AliPayInfoBean>> aliPayInfoLiveData;

    /**
     * These four holders share one request path, getBannerList, and differ only in the type value
     * sent: 1, 2, 4 and 5 feed first, second, fourth and fifth respectively.
     */
    public SingleLiveData<List<BannerBean>> firstBannerList,secondBannerList,fourthBannerList,fifthBannerList;

    public SingleLiveData<HomeScanBean> homeScanLiveData;

    public SingleLiveData<UserAnswerBean> userAnswerLiveData;

    public SingleLiveData<PersonInfo> personInfoLiveData;

    public SingleLiveData<List<VipComboBean>> vipComboLiveData;

    /**
     * Each getter stores what ensureSingleLiveData returns back into the public field, so once a
     * holder exists, callbacks that go through the getter and code that reads the field refer to
     * the same object.
     */
    public SingleLiveData<List<AliPayInfoBean>> getAliPayInfoLiveData() {
        return aliPayInfoLiveData = ensureSingleLiveData(aliPayInfoLiveData);
    }

    public SingleLiveData<List<BannerBean>> getFirstBannerList() {
        return firstBannerList = ensureSingleLiveData(firstBannerList);
    }

    public SingleLiveData<List<BannerBean>> getSecondBannerList() {
        return secondBannerList = ensureSingleLiveData(secondBannerList);
    }

    public SingleLiveData<HomeScanBean> getHomeScanLiveData() {
        return homeScanLiveData = ensureSingleLiveData(homeScanLiveData);
    }

    public SingleLiveData<List<BannerBean>> getFifthBannerList() {
        return fifthBannerList = ensureSingleLiveData(fifthBannerList);
    }

    public SingleLiveData<List<BannerBean>> getFourthBannerList() {
        return fourthBannerList = ensureSingleLiveData(fourthBannerList);
    }

    public SingleLiveData<UserAnswerBean> getUserAnswerLiveData() {
        return userAnswerLiveData = ensureSingleLiveData(userAnswerLiveData);
    }

    public SingleLiveData<PersonInfo> getPersonInfoLiveData() {
        return personInfoLiveData = ensureSingleLiveData(personInfoLiveData);
    }

    public SingleLiveData<List<VipComboBean>> getVipComboLiveData() {
        return vipComboLiveData = ensureSingleLiveData(vipComboLiveData);
    }

    public MainViewModel(@NonNull Application application, MainRepository model) {
        super(application, model);
    }

    /**
     * Sends UserState.deviceId as it stands and writes the reply's data, or null on failure, to
     * the user answer holder, which PaymentActivity renders from the first entry.
     */
    public void loadUserAnswer() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        parames.put("deviceId", UserState.deviceId);
        // The signature is computed over the map as it stands at this point, so it is put last;
        // any entry added after this call would not be part of the signed set.
        parames.put("sign", SignUtils.sign(parames));

        model.getUserAnswer(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<UserAnswerBean>>() {
                    @Override
                    public void onFailure(String message) {
                        // Writing null on failure lets the observer clear its list instead of
                        // keeping stale answers.
                        getUserAnswerLiveData().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<UserAnswerBean> response) {
                        getUserAnswerLiveData().setValue(response.data);
                    }
                });
    }

    public void loadFirstBannerList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        // TextUtils.isEmpty treats null and "" alike; the id fetched here is cached in UserState
        // so later requests reuse it without asking DeviceIdProvider again.
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        parames.put("deviceId", UserState.deviceId);
        // Type 1 selects the list that goes to firstBannerList; the same endpoint serves the other
        // slots with other type values.
        parames.put("type", 1);
        parames.put("sign", SignUtils.sign(parames));

        model.getBannerList(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onFailure(String message) {
                        getFirstBannerList().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<BannerBean>> response) {
                        getFirstBannerList().setValue(response.data);
                    }
                });
    }

    public void loadSecondBannerList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        parames.put("deviceId", UserState.deviceId);
        parames.put("type", 2);
        parames.put("sign", SignUtils.sign(parames));

        model.getBannerList(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onFailure(String message) {
                        getSecondBannerList().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<BannerBean>> response) {
                        getSecondBannerList().setValue(response.data);
                    }
                });
    }


    /**
     * Sends no type field and calls getHomeScanList rather than getBannerList; both outcomes are
     * logged, and failure writes null to the home scan holder.
     */
    public void loadHomeScanList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        parames.put("deviceId", UserState.deviceId);
        parames.put("sign", SignUtils.sign(parames));

        model.getHomeScanList(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<HomeScanBean>>() {
                    @Override
                    public void onFailure(String message) {
                        Log.e("-main-", "getHomeHotList message==>" + message);
                        getHomeScanLiveData().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<HomeScanBean> response) {
                        Log.e("-main-", "getHomeHotList response==>" + response.toString());
                        getHomeScanLiveData().setValue(response.data);
                    }
                });
    }


    /**
     * Same request as the other banner loaders with type 5, writing to fifthBannerList and logging
     * both outcomes.
     */
    public void loadFifthBannerList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        parames.put("deviceId", UserState.deviceId);
        parames.put("type", 5);
        parames.put("sign", SignUtils.sign(parames));

        model.getBannerList(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onFailure(String message) {
                        Log.e("-main-", "getHomeHotList message==>" + message);
                        getFifthBannerList().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<BannerBean>> response) {
                        Log.e("-main-", "getHomeHotList response==>" + response.toString());
                        getFifthBannerList().setValue(response.data);
                    }
                });
    }


    /**
     * Type 4 feeds fourthBannerList, which is the banner PaymentActivity observes and loads.
     */
    public void loadFourthBannerList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        parames.put("deviceId", UserState.deviceId);
        parames.put("type", 4);
        parames.put("sign", SignUtils.sign(parames));

        model.getBannerList(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onFailure(String message) {
                        getFourthBannerList().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<BannerBean>> response) {
                        getFourthBannerList().setValue(response.data);
                    }
                });
    }

    /**
     * Holds the last dialog made by showCsDialog; checking it prevents a second dialog from
     * opening while one is still visible.
     */
    public Dialog csDialog;
    public void showCsDialog(Context context) {
        if (csDialog != null && csDialog.isShowing()) {
            return;
        }
        // A non-empty list cached in UserState from an earlier call is reused, so the network
        // request is skipped.
        List<AppCsBean> list = UserState.csList;
        if (list != null && list.size() > 0) {
            csDialog = createServiceDialog(context, UserState.csList);
            return;
        }

        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        parames.put("deviceId", UserState.deviceId);
        parames.put("sign", SignUtils.sign(parames));

        model.getCsList(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<List<AppCsBean>>>() {
                    // A failed fetch leaves UserState.csList and csDialog unchanged and shows
                    // nothing.
                    @Override
                    public void onFailure(String message) {

                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<AppCsBean>> response) {
                        // The list is cached only when the reply reports success, so a later call
                        // can open the dialog without another request.
                        if (response != null && response.isSuccess()) {
                            UserState.csList = response.data;
                            // The visibility check is repeated here because a dialog may have been
                            // opened by another call while this request was in flight.
                            if (UserState.csList != null && UserState.csList.size() > 0
                                    && (csDialog == null || !csDialog.isShowing())) {
                                csDialog = createServiceDialog(context, response.data);
                            }
                        }
                    }
                });
    }

    /**
     * PaymentActivity calls this after a successful payment; the PersonInfo posted below is what
     * makes it move on to MainActivity.
     */
    public void loadUserInfo() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("deviceId", UserState.deviceId);
        parames.put("timestamp", System.currentTimeMillis());
        parames.put("sign", SignUtils.sign(parames));

        model.getUserInfo(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        // An answer without a user leaves UserState as it was.
                        if (!response.isSuccess() || response.data == null) {
                            return;
                        }
                        // UserState is updated before the value is posted, so any observer that
                        // reads UserState.vipStatus or personInfo sees the new values.
                        UserState.personInfo = response.data;
                        UserState.vipStatus = UserState.personInfo.getIsVip();
                        // Both stay values are persisted in KeyValueStore under member_stay and
                        // probation_stay so they can be read without this object.
                        KeyValueStore.putInt("member_stay", response.data.getMemberStay());
                        KeyValueStore.putInt("probation_stay", response.data.getProbationStay());

                        // postValue is used here, unlike the setValue calls in most other
                        // callbacks, and it is the only step that notifies observers.
                        getPersonInfoLiveData().postValue(response.data);
                    }

                    @Override
                    public void onFailure(String message) {
                        AppLog.log("-main-", "getUserInfo onFailure==>" + message);
                    }
                });
    }

    /**
     * The reply's data is posted whether or not isSuccess is true; a failure only logs and leaves
     * the holder untouched, so observers get no value in that case.
     */
    public void loadVipComboList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        parames.put("deviceId", UserState.deviceId);
        parames.put("sign", SignUtils.sign(parames));

        model.getVipComboList(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<List<VipComboBean>>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<List<VipComboBean>> response) {
                        Log.e("__MemberList__", "onSuccess: " + response);

                        getVipComboLiveData().postValue(response.data);
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.e("__MemberList__", "onFailure: " + message);
                    }
                });
    }

    /**
     * Requests a payment order for product_id; paySite comes from the paylocation value that the
     * caller stored in KeyValueStore just before, or "" if none was stored.
     */
    public void payForProduct(String product_id) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("appChannel", "yimiaocsha");
        parames.put("appVersion", "1.0.0");
        parames.put("timestamp", System.currentTimeMillis());
        parames.put("deviceId", UserState.deviceId);
        parames.put("product_id",product_id);
        parames.put("paySite", KeyValueStore.getString("paylocation",""));
        parames.put("sign", SignUtils.sign(parames));

        model.createPayOrder(ApiRequests.createBody(parames))
                .subscribe(new ResponseCallback<LibBaseResponse<List<AliPayInfoBean>>>() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.show(message);
                        getAliPayInfoLiveData().setValue(null);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<AliPayInfoBean>> response) {
                        // A reply that is not a success shows its msg and still posts
                        // response.data, so the observer decides what to do with a null or empty
                        // list.
                        if (!response.isSuccess()) {
                            ToastUtils.show(response.msg);
                        }
                        getAliPayInfoLiveData().setValue(response.data);

                    }
                });
    }

}
