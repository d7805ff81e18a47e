/*
 * Runs the launch screen: it gates startup on a stored privacy agreement, then has SplashViewModel
 * sign the user in before moving on. loadData chooses the path. Without agreement it shows a
 * dialog whose links open WebBrowserActivity and whose agree button saves consent and logs in.
 * With agreement it either refreshes a stored token or logs in, and shows a closing dialog instead
 * when offline. The view model's start event, observed in observeData, triggers startCountdown,
 * which fills the progress bar and then opens the guide, payment or main screen and finishes this
 * activity.
 */
package com.dalderia.aiscanner.ui.splash;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivitySplashBinding;
import com.dalderia.aiscanner.databinding.DialogSplashPermissionBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.fk.utils.LibAppLogType;
import com.dalderia.aiscanner.ui.home.GuideActivity;
import com.dalderia.aiscanner.ui.home.MainActivity;
import com.dalderia.aiscanner.ui.home.PaymentActivity;
import com.dalderia.aiscanner.ui.mine.activity.WebBrowserActivity;
import com.dalderia.aiscanner.widget.progress.LineProgress;

import core.AppConfig;
import core.KeyValueStore;
import core.AccountManager;

import startup.StartupTasks;

import tracking.EventTracker;

import app.scan.LoadingDialogs;
import utils.NetworkUtils;
import utils.StatusBarUtils;
import app.scan.UserState;

/**
 * 启动页
 */
public class SplashActivity extends BaseMVVMActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Bar value raised on every countdown tick and never reset within this activity instance.
     */
    public float progress;
    public View inflatedView;
    public LineProgress progressView;
    /**
     * Kept so onTick can cancel its own timer early and onDestroy can stop it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Remembered so a repeated showPrivacyDialog call while it is visible does nothing, and so
     * both button handlers can dismiss it.
     */
    public Dialog permissionDialog;

    @Override
    public ActivitySplashBinding inflateBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtils.setup(getWindow());
        // With attachToRoot true, inflate returns the parent (the binding root), not the new
        // layout, so the lookup below searches the whole root.
        inflatedView = LayoutInflater.from(this).inflate(getLayoutId(), binding.getRoot(), true);
        progressView = inflatedView.findViewById(R.id.progress_view);
    }

    @Override
    public void loadData() {
        if (!isFinishing()) {
            // Written true only by saveAgreementAndProceed; until then every launch shows the
            // privacy dialog.
            final boolean agreement = KeyValueStore.getBoolean("app_privacy", false);
            if (!agreement) {
                showPrivacyDialog();
            } else {
                //若为已经同意过
                String token = KeyValueStore.getString("user_token", "");
                // Records the first agreed launch time once; the flag stops later launches
                // overwriting it.
                if (!KeyValueStore.getBoolean("start_time_save", false)) {
                    KeyValueStore.putLong("start_time", System.currentTimeMillis());
                    KeyValueStore.putBoolean("start_time_save", true);
                }
                // A stored token means a previous login succeeded, so it is checked by fetching
                // the profile; with no token a fresh login is made.
                if (!TextUtils.isEmpty(token)) {
                    UserState.token = token;
                    // Offline exits return early, so the splash event below is not logged on those
                    // paths.
                    if (!NetworkUtils.isConnected(SplashActivity.this)) {
                        showNoNetworkDialog();
                        return;
                    } else {
                        viewModel.requestUserInfo();
                    }
                } else {
                    if (!NetworkUtils.isConnected(SplashActivity.this)) {
                        showNoNetworkDialog();
                        return;
                    } else {
                        viewModel.loginApp();
                    }
                }
            }
        }
        // Also reached after the privacy dialog is shown and while the activity is finishing.
        EventTracker.getInstance()
                .logEvent(LibAppLogType.ap_splash.getEventName(),
                        "S1",
                        "1");
    }

    //*******************************************权限处理*********************************************
    public final void showPrivacyDialog() {
        // Guards against stacking a second consent dialog over a visible one.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        DialogSplashPermissionBinding binding = DialogSplashPermissionBinding.inflate(getLayoutInflater());
        binding.titleText.setText(String.format(getString(R.string.splash_permission_title), getString(R.string.app_name)));
        String targetString = "我们非常重视您的隐私和个人信息保护，并严格遵守相关的法律规定，您在使用产品前，请认真阅读并充分理解《用户协议》和《隐私政策》，以便我们更好地为您提供服务。";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(targetString);
        // The span ranges are fixed character offsets into targetString, so any change to that
        // text needs the offsets recomputed to keep the links on the right words.
        spannableString.setSpan(new FirstAgreementSpan(), 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SecondAgreementSpan(), 56, 62, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans draw but taps on them do nothing.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.messageText.setText(spannableString);
        permissionDialog = LoadingDialogs.showViewDialog(this, binding.getRoot(), 0.9f, 0, Gravity.CENTER);

        // Listeners are set after permissionDialog is assigned, so both handlers dismiss the
        // dialog this call created.
        binding.agreeButton.setOnClickListener(this::onPermissionAgreed);
        binding.refuseButton.setOnClickListener(this::onPermissionRefused);
    }

    //同意
    private void onPermissionAgreed(View view) {
        permissionDialog.dismiss();
        saveAgreementAndProceed();
    }

    public final void saveAgreementAndProceed() {
        // 保存相关状态和配置
        KeyValueStore.putBoolean("app_privacy", true);
        KeyValueStore.putBoolean("start_time_save", true);
        KeyValueStore.putLong("start_time", System.currentTimeMillis());

        // In account mode 1 the account id is stored before StartupTasks.init runs; the init call
        // is the same on both branches.
        if (AppConfig.accountMode == 1) {
            AppConfig.accountId = AccountManager.getInstance().getAccountId();
            StartupTasks.init();
        } else {
            StartupTasks.init();
        }

        // 登录逻辑
        if (TextUtils.isEmpty(KeyValueStore.getString("user_deviceid", null))) {
            postDelayed(this::loginAfterDelay, 1000);
        } else {
            viewModel.loginApp();
        }
    }

    private void loginAfterDelay() {
        viewModel.loginApp();
    }

    //不同意
    private void onPermissionRefused(View view) {
        permissionDialog.dismiss();
        // Refusing saves nothing, so the next launch shows the dialog again.
        finish();
    }

    public final void showNoNetworkDialog() {
        // The only way out of this dialog closes the splash, so an offline start never reaches
        // login.
        Dialog dialog = LoadingDialogs.showLayoutDialog(SplashActivity.this, R.layout.dialog_no_network_layout, 0f, 0, Gravity.CENTER);
        dialog.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Inner class so it can start activities from this activity; it opens the browser with
     * agreement 1, SecondAgreementSpan with 2.
     */
    public class FirstAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(WebBrowserActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Without super, the default link styling is replaced by this color and no underline.
            ds.setColor(getColor(R.color.permission_link_color));
            ds.setUnderlineText(false); //去掉下划线
        }
    }

    public class SecondAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(WebBrowserActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getColor(R.color.permission_link_color));
            ds.setUnderlineText(false); //去掉下划线
        }
    }
    //*******************************************权限处理*********************************************

    public final void startCountdown() {
        // Runs up to 15 s with 20 ms ticks, about 750 ticks; at 0.2 per tick (payMode 0) the bar
        // reaches roughly 150 before onFinish navigates.
        countDownTimer = new CountDownTimer(15000L, 20L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (AppConfig.payMode != 0) {
                    progress += 0.5F;
                } else {
                    progress += 0.2F;
                }

                if (progressView != null) {
                    progressView.setProgress(progress);
                }

                // With payMode non-zero, the first tick below 13000 ms left comes about 2 s in,
                // roughly 100 ticks, so the bar stops near 50 and navigation happens here instead
                // of in onFinish.
                if (AppConfig.payMode != 0 && millisUntilFinished < 13000L) {
                    countDownTimer.cancel();
                    // 根据是否为首次安装进行页面跳转
                    if (KeyValueStore.getBoolean("app_guide", false)) {
                        openMainOrPayment();
                    } else {
                        openGuide();
                    }
                }
            }

            // Reached only in payMode 0, since otherwise onTick cancels the timer first.
            @Override
            public void onFinish() {
                // 根据是否为首次安装进行页面跳转
                if (KeyValueStore.getBoolean("app_guide", false)) {
                    openMainOrPayment();
                } else {
                    openGuide();
                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash left during the countdown opens nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void openMainOrPayment() {
        // Payment is shown only when payMode is 1 and vipStatus is not 2; every other case opens
        // MainActivity.
        if (AppConfig.payMode == 1 && UserState.vipStatus != 2) {
            startActivity(PaymentActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        // Finishing drops the splash from the back stack; the same holds for openGuide.
        finish();
    }

    public final void openGuide() {
        startActivity(GuideActivity.class);
        finish();
    }

    public final int getLayoutId() {
        return R.layout.aismiao_splash_layout;
    }

    @Override
    public void observeData() {
        // Each start event fired by a successful request starts a new countdown.
        viewModel.getStartEvent().observe(this, aVoid -> startCountdown());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
}
