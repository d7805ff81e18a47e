/*
 * Sends an image to the recognition API and publishes the result through a SingleLiveData.
 * recognizeLandmark shows a loading dialog and builds a signed parameter map with the
 * base64-encoded image. It posts the map through ApiService. On failure it publishes null and on
 * success the response data, and it dismisses the dialog in both cases.
 */
package com.dalderia.aiscanner.ui.landmark;

import api.ApiService;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;
import com.dalderia.aiscanner.event.SingleLiveData;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.home.bean.LandMarkIdentifyBean;

import core.DeviceIdProvider;

import java.util.HashMap;
import java.util.Map;

import network.ApiRequests;
import network.ResponseCallback;

import app.scan.ImageEncoder;
import app.scan.LoadingDialogs;
import app.scan.SignUtils;
import app.scan.UserState;

public class LandMarkViewModel extends BaseViewModel<ApiService> {

    /**
     * Created on first use by getLandmarkResult. Both the activity's observer and the request
     * callbacks reach it through that getter.
     */
    public SingleLiveData<LandMarkIdentifyBean> landmarkResult;

    public SingleLiveData<LandMarkIdentifyBean> getLandmarkResult() {
        // The result of ensureSingleLiveData is stored back in the field, so later calls use the
        // stored instance.
        landmarkResult = ensureSingleLiveData(landmarkResult);
        return landmarkResult;
    }


    public LandMarkViewModel(@NonNull Application application, ApiService model) {
        super(application, model);
    }

    /**
     * 马上识别
     */
    public void recognizeLandmark(Context context, Bitmap bitmap, String typeName) {
        // The loading dialog is dismissed in both onFailure and onSuccess.
        Dialog dialog = LoadingDialogs.showLoading(context, "正在扫描识别", 0.5f, 0, Gravity.CENTER);
        String base64String = ImageEncoder.encodeToBase64(bitmap);
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "yimiaocsha");
        map.put("appVersion", "1.0.0");
        map.put("timestamp", System.currentTimeMillis());
        // The device id is fetched only when UserState has none and is cached there for later
        // requests.
        if (TextUtils.isEmpty(UserState.deviceId)) {
            UserState.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        map.put("deviceId", UserState.deviceId);
        map.put("imgCode", base64String);
        map.put("type", typeName);
        // The signature is computed last, over the map with every other field already in it, so a
        // field added after this line would not be covered by it.
        map.put("sign", SignUtils.sign(map));

        // The callbacks use setValue, which LiveData allows only on the main thread.
        model.request(ApiRequests.createBody(map))
                .subscribe(new ResponseCallback<LibBaseResponse<LandMarkIdentifyBean>>() {
                    @Override
                    public void onFailure(String s) {
                        Log.e("请求", "======>" + s);
                        // Null is how a failure reaches the screen: showResult treats it as
                        // "识别失败！".
                        getLandmarkResult().setValue(null);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<LandMarkIdentifyBean> libBaseResponse) {
                        Log.e("请求", "onSuccess: " + libBaseResponse.data);
                        getLandmarkResult().setValue(libBaseResponse.data);
                        dialog.dismiss();
                    }
                });

    }
}
