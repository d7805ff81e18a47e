/*
 * Shows the profile page and switches it between a VIP layout and a non-VIP purchase layout. It
 * observes the view model's person-info LiveData and copies each value into the shared UserState
 * fields. It then redraws the page from those fields. onResume asks the view model to reload user
 * info, so each return to the page brings a fresh value through the same observer. Taps on the
 * menu rows end in onClick, which opens another screen or the customer-service dialog. Before
 * opening the VIP center it stores a "paylocation" tag in KeyValueStore, and the tag differs by
 * entry point.
 */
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
import core.KeyValueStore;

import java.util.Date;
import java.util.Locale;

import listener.ClickListener;

import app.scan.DateFormats;
import app.scan.DimenUtils;
import app.scan.UserState;
import app.scan.ViewEffectUtils;

public class MineFragmentXFSM extends BaseMVVMFragment<FragmentMineXfsmBinding, MainViewModel> implements View.OnClickListener {

    /**
     * Built in initListeners with this fragment as its View.OnClickListener, and set on every menu
     * view instead of the fragment itself.
     */
    public ClickListener clickListener;


    /**
     * Runs for each person-info value. It writes UserState before refreshing because
     * refreshPersonInfo and onClick read UserState rather than this argument. personInfo must be
     * non-null, since getIsVip is called on it directly.
     */
    private void onPersonInfoChanged(PersonInfo personInfo) {
        UserState.personInfo = personInfo;
        UserState.vipStatus = personInfo.getIsVip();
        refreshPersonInfo();
    }


    /**
     * First stops the openButton effect, which only showVipState starts again, so after a refresh
     * the effect runs only in the VIP state. A null UserState.personInfo leaves the page as it was
     * last drawn. An isVip value of 2 means VIP, and any other value gets the non-VIP layout.
     */
    public final void refreshPersonInfo() {
        ViewEffectUtils.stopEffect(binding.openButton);
        if (UserState.personInfo != null) {
            binding.userId.setText(String.format("ID：%s", UserState.personInfo.getId()));
            if (UserState.personInfo.getIsVip() == 2) { //已经是VIP 用户了
                showVipState();
                // A vipEndTime of 0 means no end date and shows vip_long. Any other value is a
                // millisecond timestamp, formatted with DateFormats.dateFormat and put into the
                // remember_time template.
                if (UserState.personInfo.getVipEndTime() != 0) {
                    binding.vipTimeTv.setText(String.format(Locale.getDefault(), getString(R.string.remember_time), DateFormats.dateFormat.get().format(new Date(UserState.personInfo.getVipEndTime()))));
                } else {
                    binding.vipTimeTv.setText(getString(R.string.vip_long));
                }
            } else {
                // showNonVipLayout sets the shared non-VIP layout, and one of the two calls below
                // then sets the button and tip text. payMode 2 picks the risk-tip variant, and any
                // other value picks the penny offer.
                showNonVipLayout();
                if (AppConfig.payMode != 2) {
                    showOpenVipState();
                } else {
                    showRiskTipState();
                }
            }
        }
    }


    /**
     * Non-VIP texts used when payMode is not 2: shows pennyText and the penny_open_vip label. Its
     * first steps repeat those of showNonVipLayout, so it still gives a whole non-VIP card when
     * called on its own.
     */
    public final void showOpenVipState() {

        //可以显示开通VIP
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.vipTimeTv.setVisibility(View.GONE);
        // Setting the params back makes the view lay out again. Changing topMargin alone would not
        // move mineNoVipTv1.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mineNoVipTv1.getLayoutParams();
        // 90 dp here against 15 dp in showVipState, so mineNoVipTv1 sits lower in the non-VIP
        // card.
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 90);
        binding.mineNoVipTv1.setLayoutParams(layoutParams);
        binding.pennyText.setVisibility(View.VISIBLE);
        binding.openButton.setText(getText(R.string.penny_open_vip));
        binding.tipFunction.setText(getText(R.string.mine_function_tip));
    }


    /**
     * Non-VIP texts used when payMode is 2: hides pennyText and uses the open_vip_now label.
     * String.format with "%s" turns the resource text into a plain String, which Html.fromHtml
     * then parses for markup.
     */
    public final void showRiskTipState() {
        //可以显示开通VIP
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.vipTimeTv.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mineNoVipTv1.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 90);
        binding.mineNoVipTv1.setLayoutParams(layoutParams);
        binding.pennyText.setVisibility(View.GONE);
        binding.openButton.setText(getText(R.string.open_vip_now));
        binding.tipFunction.setText(Html.fromHtml(String.format("%s", getText(R.string.mine_function_tip_risk))));
    }

    /**
     * Reverses what showVipState turned on: it hides the contact and record rows and sets the
     * vipFunctionGroup top margin to 0.
     */
    public final void showNonVipLayout() {
        //可以显示开通VIP
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.vipTimeTv.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mineNoVipTv1.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 90);
        binding.mineNoVipTv1.setLayoutParams(layoutParams);
        binding.floatTip.setVisibility(View.GONE);
        binding.refundMenu.setVisibility(View.GONE);
        // vipFunctionGroup's params are cast to LinearLayoutCompat.LayoutParams, while
        // mineNoVipTv1 uses ConstraintLayout params. Each cast has to match that view's parent in
        // the layout file, or it throws ClassCastException.
        LinearLayoutCompat.LayoutParams functionGroupParams = (LinearLayoutCompat.LayoutParams) binding.vipFunctionGroup.getLayoutParams();
        functionGroupParams.topMargin = DimenUtils.dp2px(requireActivity(), 0);
        binding.vipFunctionGroup.setLayoutParams(functionGroupParams);

    }

    /**
     * Hides every VIP entry point, including the VIP card and record row, and drops the
     * vipFunctionGroup top margin to 0.
     */
    public final void hideVipViews() {
        binding.noVipGroup.setVisibility(View.GONE);
        // Unlike showNonVipLayout, this also hides userInfoGroup and buyHistoryMenu, both of which
        // onClick treats as entry points.
        binding.userInfoGroup.setVisibility(View.GONE);
        binding.buyHistoryMenu.setVisibility(View.GONE);
        binding.floatTip.setVisibility(View.GONE);
        binding.refundMenu.setVisibility(View.GONE);
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.vipFunctionGroup.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 0);
        binding.vipFunctionGroup.setLayoutParams(layoutParams);
    }

    /**
     * Takes no arguments, because the page gets its state from the view model and UserState.
     */
    public static MineFragmentXFSM newInstance() {
        return new MineFragmentXFSM();
    }


    @Override
    public void setupViews() {
        // LiveData delivers values only while the fragment is at least started. Every value passes
        // through onPersonInfoChanged.
        viewModel.getPersonInfoLiveData().observe(this, this::onPersonInfoChanged);
    }

    /**
     * Empty: loading is done in onResume, so the data is requested again on every resume instead
     * of once.
     */
    @Override
    public void loadData() {

    }

    /**
     * VIP state: hides the purchase card and shows vipTimeTv. It raises mineNoVipTv1 to 15 dp,
     * shows the service tip and refund rows, and pushes vipFunctionGroup down by 15 dp. It also
     * starts the openButton effect.
     */
    public final void showVipState() {
        //VIP状态
        binding.noVipGroup.setVisibility(View.GONE);
        binding.vipTimeTv.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mineNoVipTv1.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(requireActivity(), 15);
        binding.mineNoVipTv1.setLayoutParams(layoutParams);

        binding.floatTip.setVisibility(View.VISIBLE);
        //历史记录
        binding.refundMenu.setVisibility(View.VISIBLE);

        LinearLayoutCompat.LayoutParams functionGroupParams = (LinearLayoutCompat.LayoutParams) binding.vipFunctionGroup.getLayoutParams();
        functionGroupParams.topMargin = DimenUtils.dp2px(requireActivity(), 15);
        binding.vipFunctionGroup.setLayoutParams(functionGroupParams);
        ViewEffectUtils.startEffect(binding.openButton);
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
    }


    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding fields, so only views registered in
        // initListeners reach a branch.
        if (v == binding.settingMenu) {
            startActivity(SettingActivity.class);
        } else if (v == binding.aboutUsMenu) {
            startActivity(AboutUsActivity.class);
        } else if (v == binding.identifyRecordMenu) {
            startActivity(IdentifyRecordActivity.class);
        } else if (v == binding.serviceMenu||v==binding.floatTip) {
            viewModel.showCsDialog(requireActivity());
        } else if (v == binding.buyHistoryMenu || v == binding.refundMenu) {
            startActivity(VipHistoryActivity.class);
        } else if (v == binding.noVipGroup) {
            KeyValueStore.putString("paylocation", "7");
            startActivity(VipCenterActivity.class);
        } else if (v == binding.userInfoGroup && UserState.personInfo != null && UserState.vipStatus != 2) {
            KeyValueStore.putString("paylocation", "13-12");
            startActivity(VipCenterActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The reloaded info comes back through the observer set in setupViews, so coming back from
        // the VIP center redraws the page with the current status.
        viewModel.loadUserInfo();
    }


    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Uses the shared ViewModelFactory instance built on the application.
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public FragmentMineXfsmBinding inflateBinding() {
        return FragmentMineXfsmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // floatTip gets its HTML-styled text once, at view setup. The state methods later only
        // change its visibility.
        binding.floatTip.setText(Html.fromHtml(getString(R.string.service_color_tip)));
    }
}
