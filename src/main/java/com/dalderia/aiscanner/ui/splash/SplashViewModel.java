/*
 * Holds the splash screen's two sign-in requests and the event that tells SplashActivity to start
 * its countdown. requestUserInfo checks a stored token by fetching the profile, while loginApp
 * obtains a new token and saves it. Both send the same signed form body, copy the returned profile
 * into the static UserState and the stay counters into KeyValueStore, and fire the start event on
 * success. A rejected profile request clears the token and falls through to loginApp, so a stale
 * token leads to a fresh login within the same launch.
 */
package com.dalderia.aiscanner.ui.splash;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.event.SingleLiveData;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;

import network.ApiRequests;
import network.ResponseCallback;

import core.AppLog;
import core.KeyValueStore;
import core.DeviceIdProvider;

import io.reactivex.rxjava3.disposables.Disposable;

import repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import app.scan.SignUtils;
import app.scan.UserState;

public class SplashViewModel extends BaseViewModel<UserRepository> {
    /**
     * Fired by either request's success path; SplashActivity observes it to begin the countdown.
     */
    public SingleLiveData<Void> startEvent;

    public SplashViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    /**
     * Both the activity's observer and the success callbacks obtain the event through this getter
     * rather than the field.
     */
    public SingleLiveData<Void> getStartEvent() {
        startEvent = ensureSingleLiveData(startEvent);
        return startEvent;
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "yimiaocsha");
        params.put("appVersion", "1.0.0");
        // The device id is fetched once and then reused from UserState by both requests.
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", UserState.deviceId);
        // A fresh timestamp per request makes each signature differ even when the other fields
        // match.
        params.put("timestamp", System.currentTimeMillis());
        // Computed before sign is added, so the signature covers the four fields above and not
        // itself; adding a field after this line leaves it unsigned.
        params.put("sign", SignUtils.sign(params));
        model.getUserInfo(ApiRequests.createBody(params))
                .subscribe(new ResponseCallback<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onFailure(String error) {
                        AppLog.log("-main-", "getUserInfo onFailure==>" + error);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        AppLog.log("-main-", "getUserInfo onSuccess==>" + (response != null && response.isSuccess()));

                        // Only a successful response with data fires the start event.
                        if (response.isSuccess() && response.data != null) {
                            UserState.personInfo = response.data;
                            UserState.vipStatus = response.data.getIsVip();
                            KeyValueStore.putInt("member_stay", response.data.getMemberStay());
                            KeyValueStore.putInt("probation_stay", response.data.getProbationStay());
                            getStartEvent().call();
                        } else {
                            // The rejected token is cleared in memory and storage, so the next
                            // launch takes the login path in loadData.
                            UserState.token = "";
                            KeyValueStore.remove("user_token");

                            // Falls back to a fresh login, whose success fires the start event
                            // instead.
                            loginApp();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked with this view model's other subscriptions in
                        // disposables.
                        disposables.add(d);
                    }
                });
    }

    /**
     * 首次登录
     */
    public void loginApp() {
        // Same request fields as requestUserInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "yimiaocsha");
        params.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", UserState.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtils.sign(params));
        model.loginApp(ApiRequests.createBody(params))
                .subscribe(new ResponseCallback<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onFailure(String error) {
                        // A failed login only logs; no start event fires, so the countdown does
                        // not begin.
                        AppLog.log("-main-", "loginApp onFailure==>" + error);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        AppLog.log("-main-", "loginApp onSuccess==>" + (response != null && response.isSuccess()));
                        // A null response ends here without any state change.
                        if (response == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            UserState.token = response.data.getToken();
                            UserState.personInfo = response.data;
                            UserState.vipStatus = response.data.getIsVip();
                            //保存最新的token和用户信息
                            KeyValueStore.putString("user_token", response.data.getToken());
                            KeyValueStore.putInt("member_stay", response.data.getMemberStay());
                            KeyValueStore.putInt("probation_stay", response.data.getProbationStay());
                            getStartEvent().call();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
