/*
 * Base view model that pairs a model with a CompositeDisposable, lazily created LiveData event
 * channels, and builders for a bottom customer-service dialog. Because it implements
 * Consumer<Disposable>, the view model itself can be passed to RxJava to collect subscriptions,
 * and onCleared disposes every collected one when the owner goes away. The event getters create
 * each channel on first call and store it, so the fields stay null until a getter is used. The
 * service dialog picks one contact entry, either opens a chat or copies text depending on its
 * type, and links to the VIP history screen.
 */
package com.dalderia.aiscanner.base;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.bean.AppCsBean;
import com.dalderia.aiscanner.event.SingleLiveData;
import com.dalderia.aiscanner.ui.mine.activity.VipHistoryActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import app.scan.LoadingDialogs;
import app.scan.ToastUtils;
import app.scan.UserState;
import utils.ClipboardUtils;

import io.reactivex.rxjava3.functions.Consumer;

import mvvm.BaseModel;
import mvvm.ContactClickListener;

import listener.ClickListener;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {

    public M model;

    /**
     * Owned by this view model and disposed in onCleared; after that, RxJava's CompositeDisposable
     * disposes anything added to it immediately.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These fields are null until the matching getter runs, so read them through the getters
     * rather than directly.
     */
    public SingleLiveData<Void> refreshEvent;
    public SingleLiveData<Void> successEvent;
    public SingleLiveData<Void> loadingEvent;
    public SingleLiveData<Void> errorEvent;
    public SingleLiveData<Void> closeEvent;
    public SingleLiveData<String> toastEvent;

    public MutableLiveData<Void> updateEvent;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Each disposable handed in is kept so onCleared can dispose it together with the rest.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        Log.e("-main-", "disposable accept");
        disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.e("-main-", "disposable onCleared" + disposables.size());
        disposables.dispose();
    }

    /**
     * Type 1 opens a chat with the shown text as the id, but only when that text is not blank and
     * the client package is installed, dismissing the dialog afterwards; blank text does nothing.
     * Any other type copies the shown text.
     */
    private void contactByQq(int type, TextView contentTv, Context context, Dialog dialog, View view) {
        if (type == 1) {
            //咨询
            if (!TextUtils.isEmpty(contentTv.getText().toString().trim())) {
                if (isQqInstalled(context)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + contentTv.getText().toString();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请您安装qq客户端！");
                }
            }
        } else {
            //复制
            ClipboardUtils.copy(contentTv.getText().toString());
        }
    }
    /**
     * Scans the installed-package list for an exact package-name match; a null list counts as not
     * installed.
     */
    public boolean isQqInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reuses the service layout but only fills the info text; the copy button copies centerStr
     * itself.
     */
    public Dialog createInfoDialog(Context context, String centerStr) {
        Dialog dialog = LoadingDialogs.showLayoutDialog(context, R.layout.dialog_service_layout, 0, 0, Gravity.BOTTOM);
        dialog.findViewById(R.id.close_button).setOnClickListener(v -> closeDialog(dialog, v));
        TextView infoTv = dialog.findViewById(R.id.info_tv);
        infoTv.setText(centerStr);
        dialog.findViewById(R.id.copy_button).setOnClickListener(v -> copyToClipboard(centerStr, v));
        return dialog;
    }

    public Dialog createServiceDialog(Context context, List<AppCsBean> list) {
        Dialog dialog = LoadingDialogs.showLayoutDialog(context, R.layout.dialog_service_layout, 0, 0, Gravity.BOTTOM);
        dialog.findViewById(R.id.close_button).setOnClickListener(v -> dismissDialog(dialog, v));

        TextView titleTv = dialog.findViewById(R.id.title_view);
        TextView contentTv = dialog.findViewById(R.id.info_tv);
        TextView contactTv = dialog.findViewById(R.id.copy_button);
        TextView refundButton = dialog.findViewById(R.id.tk_button);
        ImageView qqIcon = dialog.findViewById(R.id.qq_icon);
        TextView onlineTimeTv = dialog.findViewById(R.id.online_time);
        //优先取类型3，其次2，最后1
        AppCsBean appCsBean = findBeanByType(list, 3);
        if (appCsBean == null) {
            appCsBean = findBeanByType(list, 2);
            if (appCsBean == null) {
                appCsBean = findBeanByType(list, 1);
            }

        }
        int type = appCsBean.getType();
        contentTv.setText(appCsBean.getVal());
        // Only type 1 is shown as a chat contact with its icon and a contact button; types 2 and 3
        // are shown as a phone number with a copy button.
        if (type == 1) {
            titleTv.setText("官方客服QQ");
            contactTv.setText("联系");
            qqIcon.setVisibility(View.VISIBLE);
        } else {
            titleTv.setText("官方客服电话");
            contactTv.setText("复制");
            qqIcon.setVisibility(View.GONE);
        }

        contactTv.setOnClickListener(new ContactClickListener(BaseViewModel.this, type, contentTv, context, dialog));
        refundButton.setOnClickListener(new ClickListener(v -> openVipHistory(context, v)));
        // The button stays hidden unless UserState.vipStatus is exactly 2.
        if (UserState.vipStatus == 2) {
            refundButton.setVisibility(View.VISIBLE);
        } else {
            refundButton.setVisibility(View.GONE);
        }
        // With start "9:00" and end "21:00" this reads 客服在线时间：9:00~21:00.
        onlineTimeTv.setText(String.format("客服在线时间：%s~%s", appCsBean.getStartTime(), appCsBean.getEndTime()));
        return dialog;
    }

    /**
     * The loop never breaks, so the last matching bean wins: for types [1, 3a, 3b] and type 3 it
     * returns 3b; with no match it returns null.
     */
    public final AppCsBean findBeanByType(List<AppCsBean> list, int type) {
        AppCsBean appCsBean = null;
        for (AppCsBean bean : list) {
            if (bean.getType() == type) {
                appCsBean = bean;
            }
        }
        return appCsBean;
    }

    /**
     * Static bridge that lets a listener outside this class reach the private contactByQq; the
     * View parameter is only there to match click callbacks.
     */
    public static void onQqContactClick(BaseViewModel viewModel, int type, TextView contentTv, Context context, Dialog dialog, View view) {
        viewModel.contactByQq(type, contentTv, context, dialog, view);
    }

    /**
     * Static click targets; the View argument exists to fit the listener lambdas and is ignored.
     */
    public static void closeDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void copyToClipboard(String centerStr, View v) {
        ClipboardUtils.copy(centerStr);
    }

    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void openVipHistory(Context context, View v) {
        context.startActivity(new Intent(context, VipHistoryActivity.class));
    }

    /**
     * Returns a new instance only when given null, so callers must store the result, as the
     * getters do through assignment.
     */
    public <T> MutableLiveData<T> ensureLiveData(MutableLiveData<T> liveData) {
        if (liveData == null) liveData = new MutableLiveData<>();
        return liveData;
    }

    public <T> SingleLiveData<T> ensureSingleLiveData(SingleLiveData<T> liveData) {
        if (liveData == null) liveData = new SingleLiveData<>();
        return liveData;
    }

    /**
     * Each getter creates its channel once and then keeps returning the same object, so all
     * observers share it.
     */
    public SingleLiveData<Void> getRefreshEvent() {
        return refreshEvent = ensureSingleLiveData(refreshEvent);
    }

    public SingleLiveData<Void> getSuccessEvent() {
        return successEvent = ensureSingleLiveData(successEvent);
    }

    public SingleLiveData<Void> getLoadingEvent() {
        return loadingEvent = ensureSingleLiveData(loadingEvent);
    }

    public SingleLiveData<Void> getErrorEvent() {
        return errorEvent = ensureSingleLiveData(errorEvent);
    }

    public SingleLiveData<Void> getCloseEvent() {
        return closeEvent = ensureSingleLiveData(closeEvent);
    }

    public SingleLiveData<String> getToastEvent() {
        return toastEvent = ensureSingleLiveData(toastEvent);
    }

    /**
     * Unlike the other channels this is a plain MutableLiveData, so a new observer receives its
     * latest value if one has been set.
     */
    public MutableLiveData<Void> getUpdateEvent() {
        return updateEvent = ensureLiveData(updateEvent);
    }
}
