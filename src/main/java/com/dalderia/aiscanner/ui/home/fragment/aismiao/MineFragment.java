/*
 * Runs the account tab: it shows either a member layout with an expiry line or a guest layout with
 * a VIP promotion, and sends taps on its rows to other screens. Each onResume asks the shared
 * MainViewModel to reload user info. The observer set up in setupViews copies the result into the
 * static UserState fields and then calls refreshVipInfo, which picks the layout. onClick reads the
 * same UserState fields, so the user-info row does nothing until that first load has arrived. Taps
 * that open the VIP center first write a paylocation value to KeyValueStore.
 */
package com.dalderia.aiscanner.ui.home.fragment.aismiao;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.databinding.FragmentMineLayoutBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.mine.activity.AboutUsActivity;
import com.dalderia.aiscanner.ui.mine.activity.IdentifyRecordActivity;
import com.dalderia.aiscanner.ui.mine.activity.SettingActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipHistoryActivity;

import core.KeyValueStore;
import core.AppConfig;

import java.util.Date;
import java.util.Locale;

import app.scan.DateFormats;
import app.scan.DimenUtils;
import app.scan.UserState;
import app.scan.ViewEffectUtils;

import listener.ClickListener;

/**
 * "我的"模块
 *
 */
public class MineFragment extends BaseMVVMFragment<FragmentMineLayoutBinding, MainViewModel> implements View.OnClickListener {

    /**
     * One dispatcher shared by every clickable view; it wraps this fragment so each click ends in
     * onClick below. It is null until initListeners has run.
     */
    public ClickListener clickListener;

    /**
     * Html.fromHtml makes any markup inside the string resource render as styling instead of
     * showing as raw text.
     */
    @Override
    public void initView() {
        // 设置客服标签样式
        binding.serviceTip.setText(Html.fromHtml(getString(R.string.service_color_tip)));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // One instance serves all nine views below, and onClick tells them apart by comparing the
        // clicked view with the binding fields.
        clickListener = new ClickListener(this);
        binding.setting.setOnClickListener(clickListener);
        binding.customerService.setOnClickListener(clickListener);
        binding.aboutUs.setOnClickListener(clickListener);
        binding.identifyRecord.setOnClickListener(clickListener);
        binding.vipHistory.setOnClickListener(clickListener);
        binding.openVipLayout.setOnClickListener(clickListener);
        binding.vipHistoryEntry.setOnClickListener(clickListener);
        binding.userInfoLayout.setOnClickListener(clickListener);
        binding.serviceTip.setOnClickListener(clickListener);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so a view not listed here is ignored; customerService and
        // serviceTip share the dialog, and both VIP history views open the same screen.
        if (v == binding.setting) {
            startActivity(SettingActivity.class);
        } else if (v == binding.aboutUs) {
            startActivity(AboutUsActivity.class);
        } else if (v == binding.identifyRecord) {
            startActivity(IdentifyRecordActivity.class);
        } else if (v == binding.customerService || v == binding.serviceTip) {
            viewModel.showCsDialog(requireActivity());
        } else if (v == binding.vipHistory || v == binding.vipHistoryEntry) {
            startActivity(VipHistoryActivity.class);
        } else if (v == binding.openVipLayout) {
            // The value is stored before the launch, so it is already in the store when the VIP
            // center starts; the user-info row below writes a different value for the same key.
            KeyValueStore.putString("paylocation", "7");
            startActivity(VipCenterActivity.class);
        } else if (v == binding.userInfoLayout) {
            // This does nothing until user info has been loaded, and nothing for members (vipStatus
            // 2). Only a loaded non-member reaches the VIP center.
            if (UserState.personInfo == null) {
                return;
            }
            if (UserState.vipStatus == 2) {
                // 会员
                return;
            }
            KeyValueStore.putString("paylocation", "13-12");
            startActivity(VipCenterActivity.class);
        }
    }

    @Override
    public void onResume() {
        // Reloading on each resume refreshes the shown membership state every time the tab returns
        // to the foreground, through the observer in setupViews.
        super.onResume();
        // 加载用户信息
        viewModel.loadUserInfo();
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupViews() {
        // The fragment is the lifecycle owner of this subscription. Each delivery overwrites the
        // static UserState fields that onClick here and the home banner handler read, then
        // redraws.
        viewModel.getPersonInfoLiveData().observe(this, personInfo -> {
            UserState.personInfo = personInfo;
            UserState.vipStatus = personInfo.getIsVip();
            refreshVipInfo();
        });
    }

    /**
     * 刷新会员信息
     */
    public final void refreshVipInfo() {
        // The effect is stopped first so it runs only when showVipState restarts it. If personInfo
        // is still null, nothing else changes and the layout stays as inflated.
        ViewEffectUtils.stopEffect(binding.openVipText);
        if (UserState.personInfo != null) {
            // For an id of 1024 this shows "ID：1024", with a full-width colon.
            binding.userId.setText(String.format("ID：%s", UserState.personInfo.getId()));
            if (UserState.personInfo.getIsVip() == 2) {
                // 会员状态
                showVipState();
                // An end time of 0 counts as no expiry and shows the permanent-member text. Any
                // other value goes to new Date as epoch milliseconds and is formatted with the
                // shared dateFormat.
                if (UserState.personInfo.getVipEndTime() != 0) {
                    // 设置VIP有效期
                    binding.vipTime.setText(String.format(Locale.getDefault(), getString(R.string.remember_time),
                            DateFormats.dateFormat.get().format(new Date(UserState.personInfo.getVipEndTime()))));
                } else {
                    // 设置永久会员
                    binding.vipTime.setText(getString(R.string.vip_long));
                }
            } else {
                // 非会员状态
                showGuestState();
                // payMode chooses between two guest promotions: 2 gets the risk variant without
                // the penny tag, and any other value gets the standard one. Both run after
                // showGuestState and mainly change the promotion texts and tag.
                if (AppConfig.payMode != 2) {
                    showVipPromo();
                } else {
                    showVipRiskPromo();
                }
            }
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    public final void showVipPromo() {
        binding.openVipLayout.setVisibility(View.VISIBLE);
        binding.vipTime.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        // Guest layouts push the content down by 90 dp, while showVipState uses 15 dp once the
        // promotion block is hidden.
        params.topMargin = DimenUtils.dp2px(requireActivity(), 90.0F);
        binding.contentLayout.setLayoutParams(params);

        binding.pennyTag.setVisibility(View.VISIBLE);
        // getText keeps any styling in the resource, whereas the risk variant parses its text as
        // HTML.
        binding.openVipText.setText(getText(R.string.penny_open_vip));
        binding.functionTip.setText(getText(R.string.mine_function_tip));
    }

    public final void showVipRiskPromo() {
        binding.openVipLayout.setVisibility(View.VISIBLE);
        binding.vipTime.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        params.topMargin = DimenUtils.dp2px(requireActivity(), 90.0F);
        binding.contentLayout.setLayoutParams(params);

        binding.pennyTag.setVisibility(View.GONE);
        binding.openVipText.setText(getText(R.string.open_vip_now));
        // String.format with "%s" turns the CharSequence into a plain String, dropping its spans,
        // before Html.fromHtml parses the markup.
        binding.functionTip.setText(Html.fromHtml(String.format("%s", getText(R.string.mine_function_tip_risk))));
    }

    public final void showGuestState() {
        binding.openVipLayout.setVisibility(View.VISIBLE);
        binding.vipTime.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        params.topMargin = DimenUtils.dp2px(requireActivity(), 90.0F);
        binding.contentLayout.setLayoutParams(params);

        // These member-only rows are hidden here and shown again in showVipState; the two methods
        // must set the same views, or switching state would leave stale rows behind.
        binding.serviceTip.setVisibility(View.GONE);
        binding.vipHistoryEntry.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.menuLayout.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 0.0F);
        binding.menuLayout.setLayoutParams(layoutParams);


    }

    public final void showVipState() {
        // Swaps the promotion block for the expiry line; refreshVipInfo fills vipTime right after
        // this call.
        binding.openVipLayout.setVisibility(View.GONE);
        binding.vipTime.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        params.topMargin = DimenUtils.dp2px(requireActivity(), 15.0F);
        binding.contentLayout.setLayoutParams(params);

        binding.serviceTip.setVisibility(View.VISIBLE);
        binding.vipHistoryEntry.setVisibility(View.VISIBLE);

        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.menuLayout.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 15.0F);
        binding.menuLayout.setLayoutParams(layoutParams);

        // 应用文本效果
        ViewEffectUtils.startEffect(binding.openVipText);
    }

    @Override
    public FragmentMineLayoutBinding inflateBinding() {
        return FragmentMineLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * Hides the promotion, the account block, both VIP history views and the service tip, and
     * removes the menu's top margin; contentLayout's margin and vipTime are left unchanged.
     */
    public final void hideAccountItems() {
        binding.openVipLayout.setVisibility(View.GONE);
        binding.accountLayout.setVisibility(View.GONE);
        binding.vipHistory.setVisibility(View.GONE);
        binding.serviceTip.setVisibility(View.GONE);
        binding.vipHistoryEntry.setVisibility(View.GONE);


        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.menuLayout.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 0.0F);
        binding.menuLayout.setLayoutParams(layoutParams);
    }
}
