/*
 * Shows a membership purchase screen with a banner, user comments, the first membership combo with
 * a resumable countdown, and a button that starts an Alipay payment. loadData asks MainViewModel
 * for banners, answers and combos, and observeData routes each holder to a handler; a loaded combo
 * becomes selectedCombo and enables payment. Paying calls payForProduct, whose order list reaches
 * startAliPay; a successful payment reloads user info, and the arriving PersonInfo sends the user
 * to MainActivity. Close or back with a combo selected shows a renewal dialog instead of leaving.
 */
package com.dalderia.aiscanner.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.databinding.ActivityPaymentPageBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.adapter.PaymentBannerAdapter;
import com.dalderia.aiscanner.ui.mine.activity.WebBrowserActivity;
import com.dalderia.aiscanner.ui.mine.adapter.VipCommentAdapter;
import com.dalderia.aiscanner.ui.mine.bean.AliPayInfoBean;
import com.dalderia.aiscanner.ui.mine.bean.UserAnswerBean;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;
import com.dalderia.aiscanner.widget.countdown.CountdownView;
import com.zhpan.bannerview.BannerViewPager;

import core.KeyValueStore;

import java.util.List;
import java.util.Locale;

import alipay.AliPayInfo;
import alipay.AliPayStrategy;

import payment.PayLauncher;

import paycallback.PayCallback;

import app.scan.LoadingDialogs;
import app.scan.NumberFormatUtil;
import app.scan.ToastUtils;
import app.scan.ViewEffectUtils;

import listener.ClickListener;

public class PaymentActivity extends BaseMVVMActivity<ActivityPaymentPageBinding, MainViewModel> implements View.OnClickListener {
    public View openButton;
    public CountdownView countDownView;
    public RecyclerView commentList;
    public VipCommentAdapter commentAdapter;
    public View rootView;
    public ClickListener paymentClickListener;
    public AppCompatImageView closeButton;
    public BannerViewPager bannerPager;
    public AppCompatTextView infoText;

    /**
     * Index into the pay info list for the current attempt; failures move it from 0 to 1, and it
     * is reset to 0 when retries stop or the user cancels.
     */
    public int payRetryCount;

    /**
     * Null until combos load; the open button, close handling and back handling all check it
     * before paying or showing the renewal dialog.
     */
    public VipComboBean selectedCombo;

    private void showBanners(List list) {
        if (bannerPager != null) {
            bannerPager.refreshData(list);
        }
    }

    private void showAnswers(UserAnswerBean userAnswerBean) {
        // Only the first DataBean's answers are shown; a null bean or an empty list clears the
        // adapter.
        if (userAnswerBean != null && userAnswerBean.getData().size() > 0) {
            UserAnswerBean.DataBean dataBean = userAnswerBean.getData().get(0);
            commentAdapter.setList(dataBean.getAnswerArr());
        } else {
            commentAdapter.setList(null);
        }
    }

    private void onPayInfoLoaded(List<AliPayInfoBean> list) {
        // Loading is hidden on every result, including null after a failed order request, but
        // payment starts only for a non-empty list.
        hideLoading();
        if ((list != null && list.size() > 0)) {
            startAliPay(list);
        }
    }

    /**
     * The PersonInfo value itself is not read; its arrival after loadUserInfo signals the payment
     * went through, so the screen hands over to MainActivity.
     */
    private void onPaymentSuccess(PersonInfo personInfo) {
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Unlike onClick, this path shows a loading indicator and does not write paylocation, so
     * payForProduct sends whatever value is already stored.
     */
    private void onOpenClick(View view) {
        if (selectedCombo != null) {
            showLoading("加载中");
            viewModel.payForProduct(selectedCombo.getId());
        }
    }

    private void onDialogClose(Dialog dialog, View view) {
        dialog.dismiss();
        startActivity(MainActivity.class);
        finish();
    }

    private void openAgreement(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement", 3);
        startActivity(WebBrowserActivity.class, bundle);
    }

    private void onDialogContainerClick(View view) {
        // Records which entry point started the payment; payForProduct sends this stored value as
        // paySite.
        KeyValueStore.putString("paylocation", "13-38");
        viewModel.payForProduct(selectedCombo.getId());
    }

    private void onVipComboLoaded(List<VipComboBean> list) {
        if (list != null && list.size() > 0) {
            // The first combo is always the one offered, both on the page and in the renewal
            // dialog.
            selectedCombo = list.get(0);

            bindComboView();
        }
    }

    public final void bindComboView() {
        infoText.setText(selectedCombo.getName());

        // Countdown length in seconds: vipdowntime (default 3600) on first show, otherwise the
        // remaining time last saved, so a reopened screen resumes where it stopped.
        int time = KeyValueStore.getInt("vipdowntime", 3600);
        int lastTime = KeyValueStore.getInt("vip_down_time_last", 0);
        Log.e("TAG", "time:" + time + ",lastTime" + lastTime);
        if (lastTime != 0) {
            time = lastTime;
        }
        countDownView.setTag("vip_001");
        countDownView.setOnCountdownIntervalListener(1000, PaymentActivity::saveCountdownTime);
        // Seconds are widened to long before multiplying, so large values cannot overflow int;
        // 3600 becomes 3600000 ms.
        countDownView.start(time * 1000L);

        // This replaces the listener set in initListeners, so once a combo is bound, taps on the
        // open button go to onOpenClick instead of onClick.
        openButton.setOnClickListener(new ClickListener(PaymentActivity.this::onOpenClick));
    }

    /**
     * Called every 1000 ms with the remaining milliseconds; for example 1234567 ms is saved as
     * 1234 seconds, which bindComboView then uses as the start time.
     */
    private static void saveCountdownTime(CountdownView view, long time) {
        KeyValueStore.putInt("vip_down_time_last", (int) (time / 1000));
    }

    public void startAliPay(List<AliPayInfoBean> lists) {
        AliPayStrategy aliPay = new AliPayStrategy();
        AliPayInfo payInfo = new AliPayInfo();
        // Each attempt uses the order string and app id at payRetryCount, so a retry uses the
        // second server entry rather than repeating the first.
        payInfo.setOrderInfo(lists.get(payRetryCount).getRes());
        PayLauncher.pay(aliPay, PaymentActivity.this, payInfo, lists.get(payRetryCount).getAppId(), new PayCallback() {
            @Override
            public void onFailure(int code, @Nullable String msg) {
                ToastUtils.show("支付失败");
                payRetryCount++;
                // Retry once with the next pay entry when more than one is available
                if (payRetryCount > 1 || lists.size() == 1) {
                    payRetryCount = 0;
                    return;
                }
                PaymentActivity.this.showLoading("加载中...");
                postDelayed(() -> {
                    startAliPay(lists);
                    hideLoading();
                }, 4000);
            }

            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                // Membership is not assumed from the pay result; user info is reloaded, and its
                // arrival triggers onPaymentSuccess.
                viewModel.loadUserInfo();

            }

            @Override
            public void onCancel() {
                payRetryCount = 0;
                ToastUtils.show("支付取消");
            }
        });
    }

    public final void showRenewDialog() {
        Dialog dialog = LoadingDialogs.showLayoutDialog(PaymentActivity.this, R.layout.dialog_vip_001, 0f, 0f, Gravity.CENTER);
        CountdownView countDownView = dialog.findViewById(R.id.count_down_view);

        ImageView closeIcon = dialog.findViewById(R.id.iv_close);
        TextView vipTimeText = dialog.findViewById(R.id.tv_vip_time);
        TextView payDescText = dialog.findViewById(R.id.pay_desc);
        vipTimeText.setText(selectedCombo.getName());

        String tag;
        // getRelatePayType picks the period label shown in the description; values 1 to 4 each
        // have their own label, and any other value uses the same label as 3.
        if (selectedCombo.getRelatePayType() == 1) {
            tag = "年";
        } else if (selectedCombo.getRelatePayType() == 2) {
            tag = "季度";
        } else if (selectedCombo.getRelatePayType() == 3) {
            tag = "半年";
        } else if (selectedCombo.getRelatePayType() == 4) {
            tag = "永久";
        } else {
            tag = "半年";
        }
        // The old amount is converted to text with trailing zeros trimmed and then formatted into
        // the renew_wind_half_tip string together with the period label.
        payDescText.setText(String.format(Locale.getDefault(), getString(R.string.renew_wind_half_tip), NumberFormatUtil.trimTrailingZeros(String.valueOf(selectedCombo.getOldAmount())), tag));

        closeIcon.setOnClickListener(v -> onDialogClose(dialog, v));

        dialog.findViewById(R.id.tv_vip_xy).setOnClickListener(this::openAgreement);

        LinearLayoutCompat container = dialog.findViewById(R.id.container);
        container.setOnClickListener(PaymentActivity.this::onDialogContainerClick);

        // Reads and writes the same vip_down_time_last key as the page countdown, so the dialog
        // continues from the time the page last saved.
        int time = KeyValueStore.getInt("vipdowntime", 3600);
        int lastTime = KeyValueStore.getInt("vip_down_time_last", 0);
        if (lastTime != 0) {
            time = lastTime;
        }
        countDownView.setTag("vip_001");
        countDownView.setOnCountdownIntervalListener(1000, PaymentActivity::saveDialogCountdownTime);
        countDownView.start(time * 1000L);

    }

    private static void saveDialogCountdownTime(CountdownView view, long time) {
        KeyValueStore.putInt("vip_down_time_last", (int) (time / 1000));
    }

    @Override
    public void observeData() {
        viewModel.getVipComboLiveData().observe(this, this::onVipComboLoaded);
        viewModel.getFourthBannerList().observe(this, this::showBanners);
        viewModel.getUserAnswerLiveData().observe(this, this::showAnswers);
        viewModel.getAliPayInfoLiveData().observe(this, this::onPayInfoLoaded);
        viewModel.getPersonInfoLiveData().observe(this, this::onPaymentSuccess);
    }

    @Override
    public ActivityPaymentPageBinding inflateBinding() {
        return ActivityPaymentPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void loadData() {
        // This screen uses the fourth banner slot, matching the holder observed in
        // observeData.
        viewModel.loadFourthBannerList();
        viewModel.loadUserAnswer();
        viewModel.loadVipComboList();
    }

    @Override
    public void finish() {
        super.finish();
        // Stops the button effect started in initView on every exit path, including payment
        // success, dialog close and back press.
        ViewEffectUtils.stopEffect(openButton);
    }

    @Override
    public void initView() {
        // With attachToRoot true, inflate returns binding.getRoot(), so every view below is looked
        // up in the binding root that now contains the layout.
        rootView = LayoutInflater.from(this).inflate(getLayoutId(), binding.getRoot(), true);
        closeButton = rootView.findViewById(R.id.close_button);
        openButton = rootView.findViewById(R.id.open_button);
        commentList = rootView.findViewById(R.id.comment_list_view);
        bannerPager = rootView.findViewById(R.id.banner);

        countDownView = rootView.findViewById(R.id.count_down_view);
        infoText = rootView.findViewById(R.id.info_tv);

        commentAdapter = new VipCommentAdapter();
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(commentAdapter);
        // Passing the lifecycle lets the banner follow this activity's lifecycle; refreshData in
        // showBanners fills it later.
        bannerPager.setLifecycleRegistry(getLifecycle()).setAdapter(new PaymentBannerAdapter()).create();
        ViewEffectUtils.startEffect(openButton);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // One listener routes both buttons to onClick; bindComboView later replaces the open
        // button's listener.
        paymentClickListener = new ClickListener(this);
        closeButton.setOnClickListener(paymentClickListener);
        openButton.setOnClickListener(paymentClickListener);
    }

    public final int getLayoutId() {
        return R.layout.aismiao_payment;
    }

    @Override
    public void onBackPressed() {
        // Without a combo there is nothing to offer, so the screen closes; otherwise leaving goes
        // through the renewal dialog, whose close icon finishes the screen.
        if (selectedCombo == null) {
            finish();
        } else {
            showRenewDialog();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            onBackPressed();
        } else if (v == openButton) {
            if (selectedCombo != null) {
                // A different paylocation value from the dialog's, so the server can tell which
                // entry point was used.
                KeyValueStore.putString("paylocation", "13-37");
                viewModel.payForProduct(selectedCombo.getId());
            }
        }

    }
}
