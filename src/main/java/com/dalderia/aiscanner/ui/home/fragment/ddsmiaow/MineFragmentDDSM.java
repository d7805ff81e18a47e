/*
 * Shows the user's profile and membership state on the account tab and sends taps on its rows to
 * other screens. Each onResume asks the view model to reload the profile. The observer registered
 * in setupViews then writes the profile into the static UserState fields through setUserInfo and
 * redraws through refreshVipView. refreshVipView picks the member or non-member layout from
 * getIsVip(), and for non-members one of two offer variants from AppConfig.payMode. onClick reads
 * the same UserState fields, so its checks follow the last profile delivered.
 */
package com.dalderia.aiscanner.ui.home.fragment.ddsmiaow;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import app.scan.DateFormats;
import app.scan.DimenUtils;
import util.PhoneUtils;
import app.scan.UserState;
import app.scan.ViewEffectUtils;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.databinding.FragmentMineDdsmBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.mine.activity.AboutUsActivity;
import com.dalderia.aiscanner.ui.mine.activity.BindPhoneActivity;
import com.dalderia.aiscanner.ui.mine.activity.IdentifyRecordActivity;
import com.dalderia.aiscanner.ui.mine.activity.SettingActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipHistoryActivity;

import core.AppConfig;
import core.KeyValueStore;

import java.util.Date;
import java.util.Locale;

import listener.ClickListener;

/**
 * Acts as its own click handler: initListeners wraps it in one ClickListener, and onClick picks a
 * branch by comparing the tapped view against binding fields by reference.
 */
public class MineFragmentDDSM extends BaseMVVMFragment<FragmentMineDdsmBinding, MainViewModel> implements View.OnClickListener {

    /**
     * Created in initListeners and shared by every clickable row, so it is null until that call.
     */
    public ClickListener clickListener;

    public static MineFragmentDDSM newInstance() {
        return new MineFragmentDDSM();
    }


    @Override
    public void setupViews() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. setUserInfo
        // stores the state and refreshVipView shows it.
        viewModel.getPersonInfoLiveData().observe(this, personInfo -> {
            setUserInfo(personInfo);
            refreshVipView();
        });
    }

    @Override
    public FragmentMineDdsmBinding inflateBinding() {
        return FragmentMineDdsmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The resource is parsed as HTML, so markup in it appears as styled text in floatTip.
        binding.floatTip.setText(Html.fromHtml(getString(R.string.service_color_tip)));
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    /**
     * Left empty because the profile is requested in onResume instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        clickListener = new ClickListener(this);
        binding.settingMenu.setOnClickListener(clickListener);
        binding.serviceMenu.setOnClickListener(clickListener);
        binding.aboutUsMenu.setOnClickListener(clickListener);
        binding.identifyRecordMenu.setOnClickListener(clickListener);
        binding.buyHistoryMenu.setOnClickListener(clickListener);
        binding.noVipGroup.setOnClickListener(clickListener);
        binding.refundMenu.setOnClickListener(clickListener);
        binding.userInfoGroup.setOnClickListener(clickListener);
        binding.floatTip.setOnClickListener(clickListener);
        binding.bindPhone.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.settingMenu) {
            startActivity(SettingActivity.class);
        } else if (view == binding.aboutUsMenu) {
            startActivity(AboutUsActivity.class);
        } else if (view == binding.identifyRecordMenu) {
            startActivity(IdentifyRecordActivity.class);
        } else if (view == binding.serviceMenu || view == binding.floatTip) {
            viewModel.showCsDialog(requireActivity());
        } else if (view == binding.buyHistoryMenu || view == binding.refundMenu) {
            startActivity(VipHistoryActivity.class);
        } else if (view == binding.noVipGroup) {
            // Stored before the launch so the value is in place when the next screen starts; each
            // entry point writes its own value, "7" here and "13-12" for userInfoGroup.
            KeyValueStore.putString("paylocation", "7");
            startActivity(VipCenterActivity.class);
        } else if (view == binding.userInfoGroup) {
            // Does nothing while no profile is loaded, or when vipStatus is 2, the value that
            // refreshVipView renders with the VIP layout.
            if (UserState.personInfo != null && UserState.vipStatus != 2) {
                KeyValueStore.putString("paylocation", "13-12");
                startActivity(VipCenterActivity.class);
            }
        } else if (view == binding.bindPhone) {
            // Opens binding only when a profile is loaded and getIsBandPhone() is not 2;
            // refreshVipView treats 2 as a bound phone and hides bindPhone in that case.
            if (UserState.personInfo != null && UserState.personInfo.getIsBandPhone() != 2) {
                // 绑定手机号
                startActivity(BindPhoneActivity.class);
            }
        }
    }

    /**
     * Replaces the shared profile and keeps vipStatus in step with its getIsVip(). personInfo must
     * not be null, since getIsVip() is called on it.
     */
    public static void setUserInfo(PersonInfo personInfo) {
        UserState.personInfo = personInfo;
        UserState.vipStatus = personInfo.getIsVip();
    }

    /**
     * The 15 dp top margin is reset to 0 by showNonVipLayout, so the two methods must stay paired.
     * The openButton effect started here is stopped at the start of refreshVipView.
     */
    public final void showVipLayout() {
        binding.noVipGroup.setVisibility(View.GONE);
        binding.vipTimeTv.setVisibility(View.VISIBLE);
        binding.haveVipGroup.setVisibility(View.VISIBLE);
        binding.haveVipHg.setVisibility(View.VISIBLE);
        binding.floatTip.setVisibility(View.VISIBLE);
        binding.refundMenu.setVisibility(View.VISIBLE);
        // The cast requires vipFunctionGroup's layout params to be
        // LinearLayoutCompat.LayoutParams, which holds only when its parent is a
        // LinearLayoutCompat; any other parent throws ClassCastException.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.vipFunctionGroup.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 15f);
        binding.vipFunctionGroup.setLayoutParams(layoutParams);
        ViewEffectUtils.startEffect(binding.openButton);
    }

    /**
     * Leaves haveVipGroup and haveVipHg as they are; refreshVipView always follows this with
     * showVipOpenLayout or showOpenVipNowLayout, and both of those hide them.
     */
    public final void showNonVipLayout() {
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.vipTimeTv.setVisibility(View.GONE);
        binding.floatTip.setVisibility(View.GONE);
        binding.refundMenu.setVisibility(View.GONE);
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.vipFunctionGroup.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 0f);
        binding.vipFunctionGroup.setLayoutParams(layoutParams);
    }

    /**
     * Differs from showOpenVipNowLayout only in pennyText visibility and the openButton text.
     */
    public final void showVipOpenLayout() {
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.haveVipGroup.setVisibility(View.GONE);
        binding.haveVipHg.setVisibility(View.GONE);
        binding.pennyText.setVisibility(View.VISIBLE);
        binding.openButton.setText(getText(R.string.penny_open_vip));
        binding.tipFunction.setText(getText(R.string.mine_function_tip));
    }

    public final void showOpenVipNowLayout() {
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.haveVipGroup.setVisibility(View.GONE);
        binding.haveVipHg.setVisibility(View.GONE);
        binding.pennyText.setVisibility(View.GONE);
        binding.openButton.setText(getText(R.string.open_vip_now));
        binding.tipFunction.setText(getText(R.string.mine_function_tip));
    }

    public final void refreshVipView() {
        // Runs before the null check, so an effect started by an earlier showVipLayout stops even
        // when the profile is gone or the user is no longer a member.
        ViewEffectUtils.stopEffect(binding.openButton);

        // With no profile, every view keeps what it last showed.
        if (UserState.personInfo == null) return;
        // A getIsBandPhone() of 2 shows the masked mobile number and hides the bind entry; any
        // other value shows the id, for example "ID:1234" for id 1234, and shows the bind entry.
        if (UserState.personInfo.getIsBandPhone() == 2) {
            binding.userId.setText(PhoneUtils.maskPhone(UserState.personInfo.getMobile()));
            binding.bindPhone.setVisibility(View.GONE);
        } else {
            binding.userId.setText(String.format("ID:%s", UserState.personInfo.getId()));
            binding.bindPhone.setVisibility(View.VISIBLE);
        }
        if (UserState.personInfo.getIsVip() == 2) {
            showVipLayout();
            // An end time of 0 means no expiry and shows the vip_long text; any other value is
            // read as epoch milliseconds, formatted with DateFormats.dateFormat and inserted into
            // remember_time.
            if (UserState.personInfo.getVipEndTime() != 0L) {
                binding.vipTimeTv.setText(String.format(Locale.getDefault(), getString(R.string.remember_time), DateFormats.dateFormat.get().format(new Date(UserState.personInfo.getVipEndTime()))));
            } else {
                binding.vipTimeTv.setText(getString(R.string.vip_long));
            }
        } else {
            showNonVipLayout();
            // Any payMode other than 2 gets the penny-offer variant; exactly 2 gets the open-now
            // variant.
            if (AppConfig.payMode != 2) {
                showVipOpenLayout();
            } else {
                showOpenVipNowLayout();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets changes made on screens opened from here, such as binding
        // a phone or buying membership, appear when the user returns, once the view model posts
        // the result to the observer set in setupViews.
        viewModel.loadUserInfo();
    }
}
