/*
 * Builds the home screen: a banner carousel and four scan-entry lists, with every item tap routed
 * into onScanItemClick, which picks the target screen from the item's server flag and type.
 * loadData fills the top and smart lists at once from local HotScanLists. The banner and the hot
 * and counter lists arrive later through MainViewModel LiveData observed in setupViews. initView
 * must run before initListeners, because the listeners are attached to the adapters it creates.
 * Before each launch a paylocation value is written to KeyValueStore, looked up by scan type
 * except for the banner and VIP bar.
 */
package com.dalderia.aiscanner.ui.home.fragment.ddsmiaow;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.FragmentHomeDdsmBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.decibel.DecibelMeterActivity;
import com.dalderia.aiscanner.ui.distance.MeasureHeightActivity;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.home.adapter.HomeBannerAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeCounterScanAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeHotScanAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeSmartScanAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeTopScanAdapter;
import com.dalderia.aiscanner.ui.home.bean.HomeScanBean;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;
import com.dalderia.aiscanner.ui.home.decora.HomeHotDDSMDecoration;
import com.dalderia.aiscanner.ui.level.LevelActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.protractor.ProtractorActivity;
import com.dalderia.aiscanner.ui.qrcode.QRActivity;
import com.dalderia.aiscanner.ui.redress.LevelRedressActivity;

import core.KeyValueStore;

import java.util.List;

import app.scan.HotScanLists;
import app.scan.OcrManager;
import app.scan.UserState;

import listener.BannerPageListener;
import listener.ClickListener;
import listener.OnItemChildClickListener;

/**
 * 首页fragment
 */
public class HomeFragmentDDSM extends BaseMVVMFragment<FragmentHomeDdsmBinding, MainViewModel> {

    /**
     * Each adapter holds the data its click handler indexes by position; all four are null until
     * initView runs.
     */
    public HomeTopScanAdapter topScanAdapter;
    public HomeSmartScanAdapter smartScanAdapter;
    public HomeHotScanAdapter hotScanAdapter;
    public HomeCounterScanAdapter counterScanAdapter;

    @Override
    public void initView() {
        // 设置广告轮播
        binding.banner.setRoundCorner(30);
        // The banner starts with no pages; updateBanner supplies them once the view model's list
        // arrives.
        binding.banner.setLifecycleRegistry(getLifecycle()).setAdapter(new HomeBannerAdapter()).create();

        // 初始化ocr识别
        OcrManager.getInstance().init(activity).setListener(new OcrManager.InitListener() {
            // Both callbacks are empty. Readiness is checked with isInitialized only when a
            // text-recognition item is tapped, so a failed init simply leaves that item without
            // effect.
            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onSuccess() {

            }
        });

        // 初始化顶栏
        topScanAdapter = new HomeTopScanAdapter();
        // Two columns with the shared spacing decoration. The hot grid uses four columns and no
        // decoration, and the counter list is a single vertical column.
        binding.topList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.topList.addItemDecoration(new HomeHotDDSMDecoration(requireActivity()));
        binding.topList.setAdapter(topScanAdapter);
        // 初始化智能扫描
        smartScanAdapter = new HomeSmartScanAdapter();
        binding.smartList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.smartList.addItemDecoration(new HomeHotDDSMDecoration(requireActivity()));
        binding.smartList.setAdapter(smartScanAdapter);

        // 初始化热门扫描
        hotScanAdapter = new HomeHotScanAdapter();
        binding.hotList.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.hotList.setAdapter(hotScanAdapter);

        // 初始化拍照计数
        counterScanAdapter = new HomeCounterScanAdapter();
        binding.counterList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.counterList.setAdapter(counterScanAdapter);


    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Each source gets its own handler, so a position is always resolved against the data of
        // the adapter that was tapped.
        binding.vipBar.setOnClickListener(new ClickListener(this::onVipCenterClick));
        binding.banner.setOnPageClickListener(new BannerPageListener(this::onBannerClick));
        topScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onTopScanItemClick));
        smartScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onSmartScanItemClick));
        hotScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onHotScanItemClick));
        counterScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onCounterScanItemClick));
    }

    private void onVipCenterClick(View view) {
        KeyValueStore.putString("paylocation", "13-15");
        startActivity(VipCenterActivity.class);
    }

    /**
     * Any banner page opens the VIP center, but only once user info has loaded and the user is not
     * a member (isVip 2); the page position is ignored.
     */
    private void onBannerClick(View v, int position) {
        if (UserState.personInfo == null) {
            return;
        }
        if (UserState.personInfo.getIsVip() == 2) {
            // 会员
            return;
        }
        KeyValueStore.putString("paylocation", "13-14");
        startActivity(VipCenterActivity.class);
    }

    @Override
    public void loadData() {
        // The two remote loads only start requests, and their results come back through the
        // observers in setupViews; the top and smart lists are set right away from local data.
        viewModel.loadSecondBannerList();
        viewModel.loadHomeScanList();
        topScanAdapter.setList(HotScanLists.getToolScanList());
        smartScanAdapter.setList(HotScanLists.getGeneralScanList());
    }

    private void onTopScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is taken from this adapter's current data by position and handed to the
        // shared dispatcher.
        onScanItemClick(topScanAdapter.getData().get(position));
    }

    private void onSmartScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        onScanItemClick(smartScanAdapter.getData().get(position));
    }

    private void onHotScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        onScanItemClick(hotScanAdapter.getData().get(position));
    }

    private void onCounterScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        onScanItemClick(counterScanAdapter.getData().get(position));
    }

    public final void onScanItemClick(HotScanBean scanBean) {
        // isServer 1 takes priority over the type: such items always open the camera with their
        // name and type. Otherwise the type is compared with the IdentifyType keys in order. A
        // type that matches none of them does nothing, and a text item does nothing while OCR is
        // not initialized.
        if (scanBean.getIsServer() == 1) {
            // 图像扫描 跳转相机
            Bundle bundle = new Bundle();
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());
            // The value is looked up from the scan type, so every entry point for the same type
            // stores the same value.
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(NormalCameraActivity.class, bundle);
        } else if (scanBean.getType() == IdentifyType.TextRecognition.getKey()) {
            // 文字扫描前先检测OCR是否已初始化
            if (OcrManager.getInstance().isInitialized()) {
                // 跳转相机
                Bundle bundle = new Bundle();
                // Same extras as the server branch: the camera screen gets the display name under
                // type_name and the numeric type under scan_type.
                bundle.putString("type_name", scanBean.getName());
                bundle.putInt("scan_type", scanBean.getType());
                KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
                startActivity(NormalCameraActivity.class, bundle);
            }
        } else if (scanBean.getType() == IdentifyType.QRCodeRecognition.getKey()) {
            // 条码识别
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            // Barcode scanning is started without a bundle, so QRActivity receives no name or
            // type.
            startActivity(QRActivity.class);
        } else if (scanBean.getType() == IdentifyType.SmartRanging.getKey()) {
            // 智能测距
            Bundle bundle = new Bundle();
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            // Smart ranging opens MeasureHeightActivity rather than the camera, with the same two
            // extras, as do the photo height and area types below.
            startActivity(MeasureHeightActivity.class, bundle);
        } else if (scanBean.getType() == IdentifyType.Generic.getKey() || scanBean.getType() == IdentifyType.Area.getKey()) {
            // 智能扫描物品 智能扫描面积 跳转相机
            Bundle bundle = new Bundle();
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(NormalCameraActivity.class, bundle);
        } else if (scanBean.getType() == IdentifyType.PhotographHeight.getKey() || scanBean.getType() == IdentifyType.PhotographArea.getKey()) {
            // 拍照测高 拍照测面积
            Bundle bundle = new Bundle();
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(MeasureHeightActivity.class, bundle);
        } else if (scanBean.getType() == IdentifyType.SoundMeter.getKey()) {
            // 分贝仪
            checkPermissions(requireContext(), () -> openDecibelMeter(scanBean), "录音和读写文件", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        } else if (scanBean.getType() == IdentifyType.LevelMeter.getKey()) {
            // 水平仪 无需权限
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(LevelActivity.class);
        } else if (scanBean.getType() == IdentifyType.LevelRedress.getKey()) {
            // 水平校正
            checkPermissions(requireContext(), () -> openLevelRedress(scanBean), "相机", Manifest.permission.CAMERA);
        } else if (scanBean.getType() == IdentifyType.Protractor.getKey()) {
            // 量角器
            checkPermissions(requireContext(), () -> openProtractor(scanBean), "相机", Manifest.permission.CAMERA);
        }
    }

    /**
     * Runs as the checkPermissions callback. Because the value is written here and not in
     * onScanItemClick, it is stored only when this callback actually runs.
     */
    private void openDecibelMeter(HotScanBean scanBean) {
        // 录音
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
        startActivity(DecibelMeterActivity.class);
    }

    /**
     * Same pattern as openDecibelMeter, run behind the camera permission check.
     */
    private void openProtractor(HotScanBean scanBean) {
        // 量角器
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
        startActivity(ProtractorActivity.class);
    }

    private void openLevelRedress(HotScanBean scanBean) {
        // 水平校正
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
        startActivity(LevelRedressActivity.class);
    }

    @Override
    public void setupViews() {
        // Both observers are tied to the fragment lifecycle. The banner list replaces all pages,
        // and the scan bean feeds the hot and counter sections.
        viewModel.getSecondBannerList().observe(this, this::updateBanner);
        viewModel.getHomeScanLiveData().observe(this, this::updateScanData);
    }

    private void updateBanner(List bannerList) {
        binding.banner.refreshData(bannerList);
    }

    private void updateScanData(HomeScanBean homeScanBean) {
        // A null bean clears both lists and hides their titles. Otherwise each title is hidden
        // only when its list is empty, so an empty section never shows a bare heading.
        if (homeScanBean == null) {
            hotScanAdapter.setList(null);
            binding.hotTitle.setVisibility(View.GONE);
            counterScanAdapter.setList(null);
            binding.counterTitle.setVisibility(View.GONE);
        } else {
            hotScanAdapter.setList(homeScanBean.getScanImg());
            binding.hotTitle.setVisibility(homeScanBean.getScanImg().size() == 0 ? View.GONE : View.VISIBLE);
            counterScanAdapter.setList(homeScanBean.getCountImg());
            binding.counterTitle.setVisibility(homeScanBean.getCountImg().size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public FragmentHomeDdsmBinding inflateBinding() {
        return FragmentHomeDdsmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, and afterwards the VIP bar is hidden whatever UserState holds.
        updateVipView();
    }

    private void updateVipView() {
        binding.vipBar.setVisibility(View.GONE);
    }

    public static HomeFragmentDDSM newInstance() {
        return new HomeFragmentDDSM();
    }
}
