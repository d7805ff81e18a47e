/*
 * Hosts the main screen: a ViewPager2 of three fragments (home, landmark, mine) switched only by
 * the bottom navigation, plus a VIP offer dialog and an Alipay payment flow. loadData requests VIP
 * combos; when they arrive, a repeating CountDownTimer calls showVipDialog, which limits how often
 * it shows through counters kept in KeyValueStore. The dialog's pay button calls onPayInfo, the
 * view model posts Alipay order info, and payment launches it, trying a second entry once if the
 * first fails. A successful payment reloads user info, whose observer refreshes UserState;
 * isResumed, set in onResume and onPause, keeps the dialog from showing while the activity is not
 * in front.
 */
package com.dalderia.aiscanner.ui.home;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.databinding.ActivityMainBinding;
import com.dalderia.aiscanner.databinding.DialogHomeLimitTimeBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.adapter.ScannerPagerAdapter;
import com.dalderia.aiscanner.ui.home.fragment.aismiao.HomeFragment;
import com.dalderia.aiscanner.ui.home.fragment.aismiao.LandMarkFragment;
import com.dalderia.aiscanner.ui.home.fragment.aismiao.MineFragment;
import com.dalderia.aiscanner.ui.mine.activity.BindPhoneCodeActivity;
import com.dalderia.aiscanner.ui.mine.bean.AliPayInfoBean;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import core.KeyValueStore;
import core.AppConfig;

import java.util.ArrayList;
import java.util.List;

import alipay.AliPayInfo;
import alipay.AliPayStrategy;
import paycallback.PayCallback;
import payment.PayLauncher;

import app.scan.LoadingDialogs;
import app.scan.ToastUtils;
import app.scan.UserState;

public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, MainViewModel> {

    public ScannerPagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by the first back press and cleared 2 s later; a second press while it is true finishes
     * the activity.
     */
    public boolean exit;
    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void observeData() {
        viewModel.getVipComboLiveData().observe(this, vipComboBeans -> {
            onVipComboInfo(vipComboBeans);
        });
        viewModel.getPersonInfoLiveData().observe(this, personInfo -> {
            updatePersonInfo(personInfo);
        });
        // hideLoading pairs with the showLoading in onPayInfo and runs even on a null result, so a
        // failed order request only stops the spinner.
        viewModel.getAliPayInfoLiveData().observe(this, aliPayInfoBeans -> {
            hideLoading();
            if (aliPayInfoBeans != null) {
                payment(aliPayInfoBeans);
            }
        });
    }

    @Override
    public void loadData() {
        viewModel.loadVipComboList();
        // The bind-phone prompt is only for VIP users (vipStatus 2) whose isBandPhone is not 2. It
        // is skipped until personInfo is loaded.
        if (UserState.personInfo!=null){
            if (UserState.personInfo.getIsBandPhone()!=2 && UserState.vipStatus==2){
                showMsgDialog();
            }
        }

    }

    @Override
    public void initView() {
        // 去掉item图标的话色调
        binding.bottomNavigation.setItemIconTintList(null);

        // With swiping off, pages change only through the bottom navigation listener.
        binding.viewPager.setUserInputEnabled(false);

        // Relies on the navigation's first child holding the item views at indexes 0, 1 and 2 in
        // menu order; each is then located by its menu id.
        disableNavLongClick();

        fragments.add(HomeFragment.newInstance());
        fragments.add(LandMarkFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        // A limit equal to the page count keeps all three fragments alive, so switching tabs never
        // recreates them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new ScannerPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);


    }

    // Swallow long clicks on the bottom navigation items
    public final void disableNavLongClick() {
        // Returning true from each listener consumes the long click, so the navigation's default
        // long-press handling never runs.
        ViewGroup viewGroup = (ViewGroup) binding.bottomNavigation.getChildAt(0);
        viewGroup.getChildAt(0).findViewById(R.id.home_nav)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }


                });
        viewGroup.getChildAt(1).findViewById(R.id.land_mark_nav)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
        viewGroup.getChildAt(2).findViewById(R.id.mine_nav)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Indexes must match the order fragments are added in initView: 0 home, 1 landmark, 2
        // mine. Passing false switches without a scroll animation.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.home_nav) {
                binding.viewPager.setCurrentItem(0, false);
            } else if (item.getItemId() == R.id.land_mark_nav) {
                binding.viewPager.setCurrentItem(1, false);
            } else if (item.getItemId() == R.id.mine_nav) {
                binding.viewPager.setCurrentItem(2, false);
            }
            return true;
        });
        binding.serviceButton.setOnClickListener(v -> {
            viewModel.showCsDialog(this);

        });
    }

    /**
     * payErrNum picks which entry of beans to launch: 0 first, 1 on the retry. Example with two
     * entries: entry 0 fails, payErrNum becomes 1 and entry 1 is tried after 4 s; if that fails
     * too, payErrNum becomes 2, which is over 1, so it resets to 0 and no further retry runs. With
     * a single entry a failure resets at once.
     */
    public void payment(List<AliPayInfoBean> beans) {
        AliPayStrategy aliPay = new AliPayStrategy();
        AliPayInfo payInfo = new AliPayInfo();
        payInfo.setOrderInfo(beans.get(payErrNum).getRes());
        PayLauncher.pay(aliPay, MainActivity.this,payInfo,beans.get(payErrNum).getAppId(),  new PayCallback() {
            @Override
            public void onCancel() {
                // A cancel resets to the first entry so the next attempt starts from the
                // beginning.
                payErrNum=0;
                ToastUtils.show("支付取消");
            }

            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                // The reload ends in updatePersonInfo, which refreshes vipStatus and so stops
                // later VIP offers for a now-VIP user.
                viewModel.loadUserInfo();
            }

            @Override
            public void onFailure(int code,@Nullable String errMsg) {
                ToastUtils.show("支付失败");
                payErrNum++;
                // Retry once with the next payment channel after a short delay
                if (payErrNum >1||beans.size()==1){
                    payErrNum=0;
                }else {
                    showLoading("加载中...");
                    // The retry re-enters payment with the same list, now indexed by the
                    // incremented payErrNum.
                    postDelayed(() -> {
                        payment(beans);hideLoading();

                    },4000);
                }

            }
        });
    }

    /**
     * Index into the pay-info list, shared across payment calls and callbacks; it is reset to 0 on
     * cancel or once it passes 1.
     */
    public int payErrNum=0;
    public CountDownTimer vipDialogCountTime;
    /**
     * Only the first combo is offered; a null or empty list starts no timer.
     */
    private void onVipComboInfo(List<VipComboBean> beans) {
        if (beans != null) {
            if (beans.size() > 0) {
                startVipDialogTimer(beans.get(0));
            }
        }
    }

    public final void startVipDialogTimer(VipComboBean firstCombo) {
        // Runs only when payMode is 1 and the user is not VIP (vipStatus 2), the same test
        // GuideActivity uses to pick the payment page.
        if (AppConfig.payMode == 1 && UserState.vipStatus != 2){
            // Ticks every 3 s for 30 s. onFinish restarts the same timer, so ticks continue until
            // onDestroy cancels it. A timer from an earlier combo list is cancelled first.
            if (vipDialogCountTime != null) {
                vipDialogCountTime.cancel();
            }
            vipDialogCountTime = new CountDownTimer(30000,3000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Ticks that arrive while the activity is paused are dropped, but the timer
                    // keeps running and ticking.
                    if (isResumed) {
                        showVipDialog(firstCombo);
                    }
                }

                @Override
                public void onFinish() {
                    vipDialogCountTime.start();
                }
            }.start();
        }
    }
    private void updatePersonInfo(PersonInfo personInfo){
        // Expects a non-null personInfo, since getIsVip is called on it directly.
        UserState.personInfo=personInfo;
        // Refreshing vipStatus makes later checks against 2 use the new value. The null event only
        // signals observers to update.
        UserState.vipStatus=personInfo.getIsVip();
        viewModel.getUpdateEvent().postValue(null);

    }
    public final void showMsgDialog() {
        Dialog dialog = LoadingDialogs.showLayoutDialog(this, R.layout.dialog_bind_phone, 0.8f, 0f, Gravity.CENTER);
        AppCompatTextView knowButton = dialog.findViewById(R.id.know_button);
        AppCompatImageView closeButton = dialog.findViewById(R.id.close_button);
        // Dismissing first keeps the dialog from staying attached to this activity once the bind
        // screen opens.
        knowButton.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(BindPhoneCodeActivity.class);
        });
        closeButton.setOnClickListener(v -> dialog.dismiss());

    }


    public Dialog vipDialog;
    public boolean isResumed;

    // Shows the VIP offer at most three times, waiting longer before each repeat
    public final void showVipDialog(VipComboBean bean) {
        // vipShowNum counts past showings and vipLastShowTime holds the time of the last one. At
        // count 0 the first call only records the time and the dialog appears once 20 s have
        // passed; count 1 waits 60 s, count 2 waits 180 s, and 3 or more never shows again.
        // Example: shown first at t=0 (count becomes 1), a tick at 45 s is skipped and one at 63 s
        // shows it.
        int vipShow = KeyValueStore.getInt("vipShowNum",0);
        if (vipShow==0){
            long lastShowTime = KeyValueStore.getLong("vipLastShowTime",0);
            if (lastShowTime==0){
                KeyValueStore.putLong("vipLastShowTime",System.currentTimeMillis());
                return;
            }
            long currentTime = System.currentTimeMillis();
            if ((currentTime-lastShowTime)<20*1000){
                return;
            }
        }else if (vipShow==1){
            long lastShowTime = KeyValueStore.getLong("vipLastShowTime",0);
            long currentTime = System.currentTimeMillis();
            if ((currentTime-lastShowTime)<(60*1000)){
                return;
            }
        }else if (vipShow==2){
            long lastShowTime = KeyValueStore.getLong("vipLastShowTime",0);
            long currentTime = System.currentTimeMillis();
            if ((currentTime-lastShowTime)<180*1000){
                return;
            }
        }else {
            return;
        }

        // This check comes before the counters advance, so a tick skipped because a dialog is
        // already visible does not use up a showing.
        if (vipDialog!=null){
            if (vipDialog.isShowing()){
                return;
            }
        }

        // Stored before the dialog is built, so a showing counts even if the user closes it at
        // once.
        KeyValueStore.putInt("vipShowNum",vipShow+1);
        KeyValueStore.putLong("vipLastShowTime",System.currentTimeMillis());

        DialogHomeLimitTimeBinding binding = DialogHomeLimitTimeBinding.inflate(getLayoutInflater());
        vipDialog = LoadingDialogs.showViewDialog(this, binding.getRoot(), 0.85f, 0f, Gravity.CENTER);
        binding.closeButton.setOnClickListener(v->{
            vipDialog.dismiss();
            binding.countdownView.stop();
        });
        binding.payButton.setOnClickListener(v->{
            onPayInfo(bean);
        });
        // Resume the countdown from where it was left, if any
        int countTime = KeyValueStore.getInt("vipdowntime",60*60);
        // The countdown defaults to the stored "vipdowntime", else 3600 s. A nonzero saved
        // remainder replaces it, so a reopened dialog continues where the last one stopped: closed
        // with 125 s left, the next starts at 125000 ms. A saved 0 counts as none, so a countdown
        // that reached zero restarts at full length.
        int upCountTime = KeyValueStore.getInt("vip_down_time_last",0);
        if (upCountTime != 0){
            countTime=upCountTime;
        }
        binding.countdownView.setTag("vip_001");
        // Every 1000 ms the remaining time in milliseconds is cut to whole seconds and saved for
        // the next dialog.
        binding.countdownView.setOnCountdownIntervalListener( 1000, (countdownView, time) -> {
            long lastTime = time/1000;
            KeyValueStore.putInt("vip_down_time_last",(int)lastTime);
        });
        binding.countdownView.start(countTime*1000L);

    }
    private void onPayInfo(VipComboBean bean){
        // Records a fixed paylocation tag before the order request goes out.
        KeyValueStore.putString("paylocation","13-11");
        showLoading("加载中...");
        // The order info returns through the Alipay LiveData observer, which hides the loading and
        // calls payment.
        viewModel.payForProduct(bean.getId());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exit) {
                finish();
            } else {
                Toast.makeText(MainActivity.this, getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                exit = true;
                // The first press is consumed and the activity stays open.
                postDelayed(() -> exit = false, 2000);
                return true;
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so timer ticks stop showing the VIP dialog while another screen is in
        // front.
        this.isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set here so timer ticks may show the VIP dialog again once the activity is back in
        // front.
        this.isResumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the self-restarting timer; otherwise onFinish would keep restarting it,
        // and it would keep ticking and hold this activity through its anonymous class.
        if (vipDialogCountTime != null) {
            vipDialogCountTime.cancel();
        }
    }
}
