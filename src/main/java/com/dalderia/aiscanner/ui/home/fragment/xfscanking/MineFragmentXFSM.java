package com.dalderia.aiscanner.ui.home.fragment.xfscanking;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.databinding.FragmentMineXfsmBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.mine.activity.AboutUsActivity;
import com.dalderia.aiscanner.ui.mine.activity.IdentifyRecordActivity;
import com.dalderia.aiscanner.ui.mine.activity.SettingActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipHistoryActivity;

import core.AppConfig;
import core.Analytics;

import java.util.Date;
import java.util.Locale;

import listener.ClickListener;

import app.scan.DateFormats;
import app.scan.DimenUtils;
import app.scan.UserState;
import app.scan.ViewEffectUtils;

/**
 * The "Mine" tab. Its layout follows UserState.personInfo: either the VIP state, or the non-VIP
 * state with the open-VIP prompt or the risk tip, chosen by AppConfig.payMode.
 */
public class MineFragmentXFSM extends BaseMVVMFragment<FragmentMineXfsmBinding, MainViewModel> implements View.OnClickListener {

    public ClickListener clickListener;


    /**
     * Stores the profile in UserState before refreshing, because refreshPersonInfo and onClick
     * read the static fields, not the argument.
     */
    private void onPersonInfoChanged(PersonInfo personInfo) {
        UserState.personInfo = personInfo;
        UserState.isVip = personInfo.getIsVip();
        refreshPersonInfo();
    }


    /**
     * Does nothing while UserState.personInfo is null, so the previous layout stays on screen.
     */
    public final void refreshPersonInfo() {
        // Stopped on every refresh. Only showVipState starts it again, so it runs only while the
        // VIP state is shown.
        ViewEffectUtils.stopAnimation(binding.tvOpenVip);
        if (UserState.personInfo != null) {
            binding.tvId.setText(String.format("ID：%s", UserState.personInfo.getId()));
            if (UserState.personInfo.getIsVip() == 2) { //已经是VIP 用户了
                showVipState();
                // An end time of 0 shows the vip_long text instead of a date. Any other value is
                // read as epoch milliseconds.
                if (UserState.personInfo.getVipEndTime() != 0) {
                    binding.tvVipEndTime.setText(String.format(Locale.getDefault(), getString(R.string.remember_time), DateFormats.dateFormat.get().format(new Date(UserState.personInfo.getVipEndTime()))));
                } else {
                    binding.tvVipEndTime.setText(getString(R.string.vip_long));
                }
            } else {
                // Order matters here. The non-VIP base layout goes first, then the payMode step
                // overwrites the button text, the tip and the history icon.
                showNonVipLayout();
                if (AppConfig.payMode != 2) {
                    showOpenVipState();
                } else {
                    showRiskTipState();
                }
            }
        }
    }


    public final void showOpenVipState() {

        //可以显示开通VIP
        binding.openVipLayout.setVisibility(View.VISIBLE);
        binding.tvVipEndTime.setVisibility(View.GONE);
        // Setting the params back makes the view lay out again. Changing topMargin alone would not
        // move clCenter.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clCenter.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dpToPx(requireActivity(), 90);
        binding.clCenter.setLayoutParams(layoutParams);
        binding.ivHistory.setVisibility(View.VISIBLE);
        binding.tvOpenVip.setText(getText(R.string.penny_open_vip));
        binding.tvMineFunctionTip.setText(getText(R.string.mine_function_tip));
    }


    public final void showRiskTipState() {
        //可以显示开通VIP
        binding.openVipLayout.setVisibility(View.VISIBLE);
        binding.tvVipEndTime.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clCenter.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dpToPx(requireActivity(), 90);
        binding.clCenter.setLayoutParams(layoutParams);
        binding.ivHistory.setVisibility(View.GONE);
        binding.tvOpenVip.setText(getText(R.string.open_vip_now));
        binding.tvMineFunctionTip.setText(Html.fromHtml(String.format("%s", getText(R.string.mine_function_tip_risk))));
    }

    /**
     * Reverses what showVipState turned on: it hides the contact and record rows and sets the
     * llContainer top margin to 0.
     */
    public final void showNonVipLayout() {
        //可以显示开通VIP
        binding.openVipLayout.setVisibility(View.VISIBLE);
        binding.tvVipEndTime.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clCenter.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dpToPx(requireActivity(), 90);
        binding.clCenter.setLayoutParams(layoutParams);
        binding.tvMineContactCs.setVisibility(View.GONE);
        binding.rlRecord.setVisibility(View.GONE);
        LinearLayoutCompat.LayoutParams layoutParams2 = (LinearLayoutCompat.LayoutParams) binding.llContainer.getLayoutParams();
        layoutParams2.topMargin = DimenUtils.dpToPx(requireActivity(), 0);
        binding.llContainer.setLayoutParams(layoutParams2);

    }

    /**
     * Hides every VIP entry point, including the VIP card and record row, and drops the
     * llContainer top margin to 0.
     */
    public final void hideVipViews() {
        binding.openVipLayout.setVisibility(View.GONE);
        binding.clVipCard.setVisibility(View.GONE);
        binding.tvVipRecord.setVisibility(View.GONE);
        binding.tvMineContactCs.setVisibility(View.GONE);
        binding.rlRecord.setVisibility(View.GONE);
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.llContainer.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dpToPx(requireActivity(), 0);
        binding.llContainer.setLayoutParams(layoutParams);
    }

    public static MineFragmentXFSM newInstance() {
        MineFragmentXFSM newInstance = new MineFragmentXFSM();
        return newInstance;
    }


    @Override
    public void setupViews() {
        // The observer is tied to this fragment's lifecycle. Each profile that loadUserInfo
        // delivers re-renders the page.
        viewModel.getPersonInfoLiveData().observe(this, this::onPersonInfoChanged);
    }

    @Override
    public void initPresenter() {

    }

    public final void showVipState() {
        //VIP状态
        binding.openVipLayout.setVisibility(View.GONE);
        binding.tvVipEndTime.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clCenter.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dpToPx(requireActivity(), 15);
        binding.clCenter.setLayoutParams(layoutParams);

        // The contact and record rows are shown only in the VIP state. showNonVipLayout hides them
        // again.
        binding.tvMineContactCs.setVisibility(View.VISIBLE);
        //历史记录
        binding.rlRecord.setVisibility(View.VISIBLE);

        LinearLayoutCompat.LayoutParams layoutParams2 = (LinearLayoutCompat.LayoutParams) binding.llContainer.getLayoutParams();
        layoutParams2.topMargin = DimenUtils.dpToPx(requireActivity(), 15);
        binding.llContainer.setLayoutParams(layoutParams2);
        ViewEffectUtils.startAnimation(binding.tvOpenVip);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        clickListener = new ClickListener(this);
        binding.tvSetting.setOnClickListener(clickListener);
        binding.tvServiceContact.setOnClickListener(clickListener);
        binding.tvAboutUs.setOnClickListener(clickListener);
        binding.tvIdentifyRecord.setOnClickListener(clickListener);
        binding.tvVipRecord.setOnClickListener(clickListener);
        binding.openVipLayout.setOnClickListener(clickListener);
        binding.rlRecord.setOnClickListener(clickListener);
        binding.tvVipCenter.setOnClickListener(clickListener);
        binding.tvMineContactCs.setOnClickListener(clickListener);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.tvSetting) {
            startActivity(SettingActivity.class);
        } else if (v == binding.tvAboutUs) {
            startActivity(AboutUsActivity.class);
        } else if (v == binding.tvIdentifyRecord) {
            startActivity(IdentifyRecordActivity.class);
        } else if (v == binding.tvServiceContact||v==binding.tvMineContactCs) {
            viewModel.showCsDialog(requireActivity());
        } else if (v == binding.tvVipRecord || v == binding.rlRecord) {
            startActivity(VipHistoryActivity.class);
        } else if (v == binding.openVipLayout) {
            // Each VIP entry point logs its own paylocation value before opening
            // VipCenterActivity.
            Analytics.logEvent("paylocation", "7");
            startActivity(VipCenterActivity.class);
        } else if (v == binding.tvVipCenter && UserState.personInfo != null && UserState.isVip != 2) {
            Analytics.logEvent("paylocation", "13-12");
            startActivity(VipCenterActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile every time the fragment comes back, so VIP changes made elsewhere
        // show up.
        viewModel.loadUserInfo();
    }


    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public FragmentMineXfsmBinding inflateBinding() {
        return FragmentMineXfsmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showServiceTip() {
        binding.tvMineContactCs.setText(Html.fromHtml(getString(R.string.service_color_tip)));
    }
}
